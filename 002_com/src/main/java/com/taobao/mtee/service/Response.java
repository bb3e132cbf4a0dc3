/*
 * Serializable reply of RequestService.request, holding a boolean result and the list of
 * ReasonItem entries behind it, both printed by toString.
 */
package com.taobao.mtee.service;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {
    private static final long serialVersionUID = -277553030281194268L;
    private boolean result;
    private List<ReasonItem> reasons;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<ReasonItem> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonItem> reasons) {
        this.reasons = reasons;
    }

    @Override
    public String toString() {
        return "Response [result=" + result + ", reasons=" + reasons + "]";
    }
}
