/*
 * Carries user, device and API fields for a call and flattens them into a parameter map. As in
 * DataParameter, asMap writes extraParams first and lets each non-empty field overwrite it. The
 * service version lives in extraParams under rmbApiVersion: useServiceVersion or
 * useOldServiceVersion sets it and serviceVersion reads it back. getAsac may fill asac from the
 * JSON in actionData, so call it before asMap when the map must carry an asac taken from there.
 */
package com.taobao.mtee.rmb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RmbParameter extends BaseParameter {

    private String asac;

    private String userId;

    private String umid;

    private String umidToken;

    private String wua;

    private String ua;

    private String remoteIp;

    private String userAgent;

    private String appKey;

    private String api;

    private String t;
    
    private String actionData;

    private String mobile;

    private Map<String, Object> extraParams;

    /**
     * Returns a new map; actionData goes in as the raw string, and asac is only the field as set
     * or cached by getAsac, not parsed here.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        if (extraParams != null && !extraParams.isEmpty()) {
            paramMap.putAll(extraParams);
        }
        put(paramMap, "asac", asac);
        put(paramMap, "userId", userId);
        put(paramMap, "umid", umid);
        put(paramMap, "umidToken", umidToken);
        put(paramMap, "wua", wua);
        put(paramMap, "ua", ua);
        put(paramMap, "remoteIp", remoteIp);
        put(paramMap, "appKey", appKey);
        put(paramMap, "api", api);
        put(paramMap, "t", t);
        put(paramMap, "userAgent", userAgent);
        put(paramMap, "actionData", actionData);
        put(paramMap, "businessGroup", getBusinessGroup());
        put(paramMap, "mobile", mobile);

        return paramMap;
    }

    /**
     * 使用老的rmb服务版本V1.0
     * 
     * @return RmbParameter
     */
    public RmbParameter useOldServiceVersion() {
        // Same as useServiceVersion("V1.0") and returns this.
        return this.useServiceVersion("V1.0");
    }

    /**
     * Puts the version into extraParams in place, creating a new map when none is set, so a map a
     * caller passed to setExtraParams is changed.
     */
    public RmbParameter useServiceVersion(String servieVersion) {
        if (extraParams != null) {
            extraParams.put("rmbApiVersion", servieVersion);
        } else {
            Map<String, Object> extParams = new HashMap<String, Object>();
            extParams.put("rmbApiVersion", servieVersion);
            setExtraParams(extParams);
        }
        return this;
    }

    /**
     * Returns the stored version as text: "V1.0" after useOldServiceVersion, "none" when there are
     * no extraParams or no rmbApiVersion entry, and "null" when the entry's value is null.
     */
    public String serviceVersion() {
        if (extraParams != null && extraParams.containsKey("rmbApiVersion")) {
            return String.valueOf(extraParams.get("rmbApiVersion"));
        }
        return "none";
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getWua() {
        return wua;
    }

    public void setWua(String wua) {
        this.wua = wua;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getAsac() {
        // An asac that is set and non-empty wins. Otherwise each call parses actionData as JSON
        // until an asac is found there, and a found value is cached in the field.
        if (StringUtils.isNotEmpty(asac)) {
            return asac;
        }
        JSONObject actionDataJson = JSON.parseObject(actionData);
        // 未直接设置asac时，尝试从actionData中解析
        if (actionDataJson != null) {
            Object asacFromJson = actionDataJson.get("asac");
            if (asacFromJson != null) {
                setAsac((String) asacFromJson);
            }
        }
        return asac;
    }

    public void setAsac(String asac) {
        this.asac = asac;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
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

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
