/*
 * Request value that pairs a system code with an API list version. Both fields are nullable
 * wrappers, so a query built with the no-argument constructor carries null for each until the
 * setters run.
 */
package com.taobao.wireless.mtopdc.domain;

public class SpApiListVersionQuery {
    private String systemCode;

    private Long apiListVersion;

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public Long getApiListVersion() {
        return apiListVersion;
    }

    public void setApiListVersion(Long apiListVersion) {
        this.apiListVersion = apiListVersion;
    }
    
    public SpApiListVersionQuery() {
    }

    public SpApiListVersionQuery(String systemCode, Long apiListVersion) {
        this.systemCode = systemCode;
        this.apiListVersion = apiListVersion;
    }
}
