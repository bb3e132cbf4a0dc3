/*
 * Holds the values of one API call in mutable fields that callers fill and read through plain
 * accessors, with no checks and no locking. Most fields are strings. A few are objects or maps,
 * and they are stored by reference. Two fields get defaults when the object is built: a new
 * SDKSupportFeatures and the creation time in milliseconds. A few methods derive values from the
 * stored fields: the entrance type string, an "isv" test on extType, a check that the entrance,
 * api and v are present, and two bracketed summary strings. Because of this, what those methods
 * return depends on which setters have run before the call.
 */
package com.taobao.mtop.commons.biz.domain.api;

import java.io.Serializable;
import java.util.Map;

/**
 * mtop api request.
 */

public class ApiRequest  implements Serializable {

    /**
     * The setter stores the caller's map itself, so later changes the caller makes to that map
     * show through the getter.
     */
    private Map<String, Object> sessionAttributes;
    private String xLang;
    private String xRegion;
    private String ext;
    private String auth;
    private String appSecret;
    private String nq;
    private String userAgent;
    private String deviceId;
    private ClientInfo clientInfo;
    private String sid;
    private WapSession wapSession;
    private String sign;
    private String ip;
    private String ttid;
    private String api;
    private String data;
    private String v;
    private String type;
    private String t;
    private String appKey;
    private String callback;
    private String lat;
    private String lng;
    private String utdid;
    private MteeResult mteeResult;
    /**
     * Kept apart from the data string. Setting one never updates the other, so code that fills one
     * must keep the two consistent itself.
     */
    private Map<String, String> dataMap;
    private String mtopProtocolVersion;
    private String imei;
    private String imsi;
    private String visitorSid;
    private String reqBizExt;
    private String requestUserId;
    private String extType;
    private String extTypeData;
    private String host;
    private String origin;
    private String proxyIp;
    private String requestFrom;
    /**
     * The only primitive field apart from timeStamp, so it reads 0 rather than null when it was
     * never set.
     */
    private int xRealPort;
    private String openBiz;
    private String miniAppKey;
    private String reqAppKey;
    private String openBizData;
    private String apiAccessToken;
    private String appMode;

    /**
     * Built per instance, so the getter returns a non-null object unless a caller passes null to
     * the setter.
     */
    private SDKSupportFeatures sdkSupportFeatures = new SDKSupportFeatures();
    /**
     * Taken when the constructor runs, not when the call is handled. An object built at 1000 ms
     * and read at 1500 ms still reports 1000 unless setTimeStamp overwrites it.
     */
    private long timeStamp = System.currentTimeMillis();
    /**
     * Read back in two forms: as the object through getEntranceType, and as its type string
     * through getEntrance.
     */
    private EntranceType entrance;

    public ApiRequest() {
    }

    public Map<String, Object> getSessionAttributes() {
        return sessionAttributes;
    }
    /**
     * The reference is assigned directly, so this object and the caller share one map.
     */
    public void setSessionAttributes(Map<String, Object> sessionAttributes) {
        this.sessionAttributes = sessionAttributes;
    }
    public String getXLang() {
        return xLang;
    }

    public void setXLang(String xLang) {
        this.xLang = xLang;
    }
    public String getXRegion() {
        return xRegion;
    }
    public void setXRegion(String xRegion) {
        this.xRegion = xRegion;
    }
    public String getExt() {
        return ext;
    }
    public void setExt(String ext) {
        this.ext = ext;
    }
    public String getAuth() {
        return auth;
    }
    public void setAuth(String auth) {
        this.auth = auth;
    }
    /*SDK 客户端对特性的支持情况*/
    public SDKSupportFeatures getSdkSupportFeatures() {
        // Returns the same instance each time, so changing the returned object changes this
        // request's feature set.
        return sdkSupportFeatures;
    }
    public void setSdkSupportFeatures(SDKSupportFeatures sdkSupportFeatures) {
        this.sdkSupportFeatures = sdkSupportFeatures;
    }
    public String getAppSecret() {
        return appSecret;
    }
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
    public String getNq() {
        return nq;
    }
    public void setNq(String nq) {
        this.nq = nq;
    }
    public String getUserAgent() {
        return userAgent;
    }
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(long timeStamp) {
        // Replaces the construction-time value completely; nothing else in the class ever sets it.
        this.timeStamp = timeStamp;
    }
    /**
     * Returns the stored entrance object itself, which may be null if setEntrance never ran.
     */
    public EntranceType getEntranceType() {
        return entrance;
    }

    public String getEntrance() {
        // Maps a missing entrance to null instead of throwing. This lets the summary methods and
        // logging call it before setEntrance has run.
        return entrance == null ? null : entrance.getType();
    }
    public void setEntrance(EntranceType entrance) {
        // The only way to set entrance. isApiBaseInfoEmpty treats a null here as missing base
        // info.
        this.entrance = entrance;
    }
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public ClientInfo getClientInfo() {
        return clientInfo;
    }
    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
    public String getSid() {
        return sid;
    }
    public void setSid(String sid) {
        this.sid = sid;
    }
    public WapSession getWapSession() {
        return wapSession;
    }
    public void setWapSession(WapSession wapSession) {
        this.wapSession = wapSession;
    }
    public String getSign() {
        return sign;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }
    public String getIp() {
        return ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public String getTtid() {
        return ttid;
    }
    public void setTtid(String ttid) {
        this.ttid = ttid;
    }
    public String getApi() {
        return api;
    }
    public void setApi(String api) {
        this.api = api;
    }
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    public String getV() {
        return v;
    }
    public void setV(String v) {
        this.v = v;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getT() {
        return t;
    }
    public void setT(String t) {
        this.t = t;
    }
    public String getAppKey() {
        return appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public String getCallback() {
        return callback;
    }
    public void setCallback(String callback) {
        this.callback = callback;
    }
    public String getLat() {
        return lat;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }
    public String getLng() {
        return lng;
    }
    public void setLng(String lng) {
        this.lng = lng;
    }
    public String getUtdid() {
        return utdid;
    }
    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }
    public MteeResult getMteeResult() {
        return mteeResult;
    }
    public void setMteeResult(MteeResult mteeResult) {
        this.mteeResult = mteeResult;
    }
    public Map<String, String> getDataMap() {
        return dataMap;
    }
    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }
    public String getMtopProtocolVersion() {
        return mtopProtocolVersion;
    }
    public void setMtopProtocolVersion(String mtopProtocolVersion) {
        this.mtopProtocolVersion = mtopProtocolVersion;
    }
    public String getImei() {
        return imei;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    public String getImsi() {
        return imsi;
    }
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
    public String getVisitorSid() {
        return visitorSid;
    }
    public void setVisitorSid(String visitorSid) {
        this.visitorSid = visitorSid;
    }
    public String getReqBizExt() {
        return reqBizExt;
    }
    public void setReqBizExt(String reqBizExt) {
        this.reqBizExt = reqBizExt;
    }
    public String getRequestUserId() {
        return requestUserId;
    }
    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }
    public String getExtType() {
        return extType;
    }
    public void setExtType(String extType) {
        this.extType = extType;
    }
    public String getExtTypeData() {
        return extTypeData;
    }
    public void setExtTypeData(String extTypeData) {
        this.extTypeData = extTypeData;
    }
    public String getHost() {
        return host;
    }
    public void setHost(String host) {
        this.host = host;
    }
    public String getOrigin() {
        return origin;
    }
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    public String getProxyIp() {
        return proxyIp;
    }
    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }
    public String getRequestFrom() {
        return requestFrom;
    }
    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
    /**
     * The lowercase x in these accessor names differs from getXLang and getXRegion, so bean-style
     * tools that work from accessor names may report this property under a different name than the
     * other x fields.
     */
    public int getxRealPort() {
        return xRealPort;
    }

    public void setxRealPort(int xRealPort) {
        this.xRealPort = xRealPort;
    }
    /**
     * Calling equalsIgnoreCase on the literal makes a null extType return false instead of
     * throwing. "ISV" and "Isv" both return true.
     */
    public boolean isISvOpenApi() {
        // 扩展类型为isv的请求是ISV开放API调用
        return "isv".equalsIgnoreCase(extType);
    }
    public boolean isApiBaseInfoEmpty() {
        // Short-circuits left to right, so a null entrance returns true without looking at api or
        // v. The null tests must come before the length calls to avoid a NullPointerException.
        // Example: entrance set, api "a.b", v "" gives true; with v "1.0" it gives false.
        return entrance == null || api == null || api.length() == 0 || v == null || v.length() == 0;
    }
    public String getOpenBiz() {
        return openBiz;
    }
    public void setOpenBiz(String openBiz) {
        this.openBiz = openBiz;
    }
    public String getMiniAppKey() {
        return miniAppKey;
    }
    public void setMiniAppKey(String miniAppKey) {
        this.miniAppKey = miniAppKey;
    }
    public String getReqAppKey() {
        return reqAppKey;
    }
    public void setReqAppKey(String reqAppKey) {
        this.reqAppKey = reqAppKey;
    }
    public String getOpenBizData() {
        return openBizData;
    }
    public void setOpenBizData(String openBizData) {
        this.openBizData = openBizData;
    }
    public String getApiAccessToken() {
        return apiAccessToken;
    }
    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
    }
    public String getAppMode() {
        return appMode;
    }
    public void setAppMode(String appMode) {
        this.appMode = appMode;
    }
    public String summary() {
        // Fields that were never set print as "null", and the entrance goes through getEntrance so
        // a missing one does not throw. data is added in full, so the string grows with the
        // payload.
        return "[entrance=" + getEntrance() + ", api=" + api + ", v=" + v + ", appKey=" + appKey + ", t=" + t + ", sid="
                + sid + ", ttid=" + ttid + ", deviceId=" + deviceId + ", utdid=" + utdid + ", ip=" + ip + ", data=" + data + "]";
    }

    public String summaryH5Request() {
        // Uses the same layout as summary but swaps sid, ttid, deviceId and utdid for origin and
        // host. Callers pick one of the two depending on which fields they want in the output.
        return "[entrance=" + getEntrance() + ", api=" + api + ", v=" + v + ", appKey=" + appKey + ", t=" + t
                + ", origin=" + origin + ", host=" + host + ", ip=" + ip + ", data=" + data + "]";
    }


}
