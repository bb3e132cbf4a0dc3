package com.taobao.wireless.mtop.open;

import java.io.Serializable;

/**
 * What an open SPI check returns: whether the request passes, and why not when it does not.
 */
public class Result implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;

    private String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
