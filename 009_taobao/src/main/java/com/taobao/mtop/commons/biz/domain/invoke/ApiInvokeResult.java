/*
 * Records one call's outcome in a single holder that every setter replaces, so the last setter
 * called wins: a code fixed before the backend call, a failed call, or the backend's
 * MessageResponse. The three getters delegate to that holder, giving false, null and null before
 * any setter runs.
 */
package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;

/**
 * 一次调用的结果：调用前的返回码、调用异常或后端的响应，后设置的覆盖先设置的.
 */
public class ApiInvokeResult {

    private InnerInvokeResult innerInvokeResult;

    public ApiInvokeResult() {
    }
    public void setRet(String ret) {
        this.innerInvokeResult = new BeforeInvokeResult(ret);
    }
    public void setRetAndData(String ret, Object datailInfo) {
        this.innerInvokeResult = new BeforeInvokeResult(ret, datailInfo);
    }
    public void setRetAndOutput(String ret, String jsonOut) {
        // Because jsonOut is a String, Java picks the constructor that stores it as output rather
        // than as data.
        this.innerInvokeResult = new BeforeInvokeResult(ret, jsonOut);
    }
    public void setInvokeExcep(InvokeExceptEnum invokeExcep, EntranceType entranceType) {
        this.innerInvokeResult = new InvokeExcepResult(invokeExcep, entranceType);
    }
    public void setMessageResponse(MessageResponse response) {
        this.innerInvokeResult = new InvokeSuccessResult(response);
    }
    public InnerInvokeResult getInnverInvokeResult() {
        return innerInvokeResult;
    }
    public boolean isSuccess() {
        return innerInvokeResult != null && innerInvokeResult.isSuccess();
    }
    public String getRet() {
        return innerInvokeResult == null ? null : innerInvokeResult.getRet();
    }
    public String getOutput() {
        return innerInvokeResult == null ? null : innerInvokeResult.getOutput();
    }
}
