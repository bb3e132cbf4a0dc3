/*
 * Serializable value holder that pairs an app secret string with an enable flag, set either
 * through the two-argument constructor or the setters.
 */
package com.taobao.wireless.mtopplatform.domain;

import java.io.Serializable;

public class UmengAppSecretWrapper implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4910375651933581334L;
    private String            appSecret;
    private boolean           enable;

    public UmengAppSecretWrapper() {

    }

    public UmengAppSecretWrapper(String appSecret, boolean enable) {
        this.appSecret = appSecret;
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

}
