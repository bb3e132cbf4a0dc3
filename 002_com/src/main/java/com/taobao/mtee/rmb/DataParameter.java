/*
 * Holds identity and order fields for a data-service call and flattens them into a parameter map.
 * asMap copies extraParams first and then writes each non-empty field under its key, so a field
 * overrides an extra entry with the same key. useServiceVersion stores the version as an extra
 * entry, so the version also travels in that map.
 */
package com.taobao.mtee.rmb;

import java.util.HashMap;
import java.util.Map;

public class DataParameter extends BaseParameter {

    private String asac;

    private String userId;

    private String alipayId;

    private String orderId;

    private String email;

    private String mobile;

    private String umid;

    private String remoteIp;

    private String idCardNumber;

    private String umidToken;

    private Map<String, Object> extraParams;

    /**
     * Builds a new map on each call. For example, extraParams {mobile=a, x=1} with mobile "b" and
     * email empty gives {mobile=b, x=1}, while an empty mobile would keep a.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        if (extraParams != null && !extraParams.isEmpty()) {
            paramMap.putAll(extraParams);
        }

        put(paramMap, "orderId", orderId);
        // Some keys differ from the field names: idCardNumber goes out as idCardNum and alipayId
        // as alpyUserId.
        put(paramMap, "idCardNum", idCardNumber);
        put(paramMap, "mobile", mobile);
        put(paramMap, "email", email);
        put(paramMap, "alpyUserId", alipayId);
        put(paramMap, "asac", asac);
        put(paramMap, "userId", userId);
        put(paramMap, "umid", umid);
        put(paramMap, "umidToken", umidToken);
        put(paramMap, "remoteIp", remoteIp);
        put(paramMap, "businessGroup", getBusinessGroup());
        return paramMap;
    }

    /**
     * Writes into the map held in extraParams, so a map given to setExtraParams is changed in
     * place; when none is set, a new map is created. Returns this for chaining.
     */
    public DataParameter useServiceVersion(String serviceVersion) {
        if (extraParams != null) {
            extraParams.put("rmbApiVersion", serviceVersion);
        } else {
            Map<String, Object> extParams = new HashMap<String, Object>();
            extParams.put("rmbApiVersion", serviceVersion);
            setExtraParams(extParams);
        }
        return this;
    }

    public String getAsac() {
        return asac;
    }

    public void setAsac(String asac) {
        this.asac = asac;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getUmidToken() {
        return umidToken;
    }

    public void setUmidToken(String umidToken) {
        this.umidToken = umidToken;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    /**
     * Kept by reference; later changes made by the caller or by useServiceVersion show up in
     * asMap.
     */
    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

}
