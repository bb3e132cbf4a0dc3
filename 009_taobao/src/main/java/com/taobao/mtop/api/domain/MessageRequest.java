/*
 * Holds one request as a mutable bean that is built with the no-argument constructor and filled
 * through setters, with no required order of calls. Each setter that has a backing field stores
 * exactly the reference or primitive it is given. About half of the getters return that field; the
 * rest, plus three property pairs that have no field at all and toString, build a RuntimeException
 * message from the class loader and throw it. A value stored through a working setter can
 * therefore sit in a field whose getter throws. Since the class is Serializable and no field is
 * transient, those unreadable fields still travel in default Java serialization.
 */
package com.taobao.mtop.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 网关发给后端的请求消息：协议与客户端字段、业务参数（data）、用户信息及透传的头、参数和cookie.
 * Members that no caller reaches still throw a RuntimeException naming the class loader.
 */
public class MessageRequest implements Serializable {

    /**
     * The String fields start as null and stay null until their setter runs; getters hand back
     * null rather than a default, so readers must null-check.
     */
    private String api;
    private String apiComponentVersion;
    private String appConf;
    private String appKey;
    private String appName;
    private String appVersion;
    private String channelId;
    /**
     * Cookies and headers are kept as String-to-String maps, while data, ext, extFields,
     * requestPassParams and sessionAttributes allow Object values; the setters keep the caller's
     * map instance, so later changes made through that map show up here.
     */
    private Map<String, String> cookies;
    /**
     * The data map and dataStr are independent fields; setting one never fills or clears the
     * other, so a reader cannot assume they agree.
     */
    private Map<String, Object> data;
    private String dataStr;
    private String deviceId;
    private String email;
    private Map<String, Object> ext;
    private String extData;
    private Map<String, Object> extFields;
    private String extType;
    private String from;
    private Map<String, String> headers;
    private String imei;
    private String imsi;
    private String ip;
    private String lat;
    private String lng;
    /**
     * Primitive fields default to false or 0 when never set, so a read of 0 or false cannot tell
     * "unset" apart from a real zero or false value.
     */
    private boolean login;
    private long mainAccountUserId;
    private String mobile;
    private boolean mteeResult;
    private String mteeResultCode;
    private long mteeRiskLevel;
    private String networkQuality;
    private String nick;
    private String platform;
    private String proxyIp;
    private String reqbizExt;
    private Map<String, Object> requestPassParams;
    private String serializeType;
    private Map<String, Object> sessionAttributes;
    /**
     * sessionType is the only enum-typed field; it stays null until setSessionType is called.
     */
    private SessionType sessionType;
    private String sid;
    private String sign;
    /**
     * site is an int with no range check in its setter, so any int value, including negatives, is
     * stored and returned unchanged.
     */
    private int site;
    private boolean smResult;
    private boolean supportRelativeUri;
    private long t;
    private String ttid;
    private String userAgent;
    private long userId;
    private String uttid;
    private String v;
    private String visitorSid;
    private String xLang;
    private String xRegion;

    /**
     * The empty constructor leaves every field at its Java default, so a fresh instance returns
     * null maps and strings from the working getters.
     */
    public MessageRequest() {
    }

    /**
     * Returns the same map reference stored by setSessionAttributes, not a copy, so callers that
     * mutate it change this request's state.
     */
    public Map<String, Object> getSessionAttributes() {
        return sessionAttributes;
    }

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

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * No field backs this property, so both the getter and the setter throw, and nothing about it
     * can be stored or read on this class.
     */
    public boolean isGetResponseDesc() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag passed in is discarded because the exception is thrown before anything could be
     * stored.
     */
    public void setGetResponseDesc(boolean getResponseDesc) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(String serializeType) {
        this.serializeType = serializeType;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * channelId can be written through setChannelId but reading it always throws, so code that
     * needs the value must read it before it is stored here or keep its own copy.
     */
    public String getChannelId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Stores the value even though getChannelId cannot return it; the field still takes part in
     * serialization.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getVisitorSid() {
        return visitorSid;
    }

    public void setVisitorSid(String visitorSid) {
        this.visitorSid = visitorSid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * filterFields has no backing field here; both the getter and the setter throw regardless of
     * the argument, so an empty or null list gets the same result.
     */
    public List<String> getFilterFields() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setFilterFields(List<String> filterFields) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    /**
     * Returns the live data map; a null result means setData was never called or was called with
     * null.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public String getApiComponentVersion() {
        return apiComponentVersion;
    }

    public void setApiComponentVersion(String apiComponentVersion) {
        this.apiComponentVersion = apiComponentVersion;
    }

    /**
     * The from field is writable via setFrom, but this getter throws instead of returning it.
     */
    public String getFrom() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * The t field is a long read back exactly as it was set, 0 if never set.
     */
    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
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

    /**
     * The login flag can be set but not read; this getter throws even when setLogin(true) was
     * called before.
     */
    public boolean isLogin() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * userId is a long whose getter works, unlike getMainAccountUserId, which throws, so only
     * userId can be read back from this object.
     */
    public long getUserId() {
        return userId;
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

    /**
     * Stores the id as given; with no validation, 0 and negative values are kept as is.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTtid() {
        return ttid;
    }

    public void setTtid(String ttid) {
        this.ttid = ttid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * appName and appVersion both have working setters but throwing getters, so client application
     * details cannot be read from this object.
     */
    public String getAppName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * requestId has no field; both directions throw, so an id cannot be attached to or read from
     * this request.
     */
    public String getRequestId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setRequestId(String requestId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public Map<String, Object> getRequestPassParams() {
        return requestPassParams;
    }

    public void setRequestPassParams(Map<String, Object> requestPassParams) {
        this.requestPassParams = requestPassParams;
    }

    /**
     * Overrides toString to throw, so string concatenation, logging with the object as an
     * argument, or a debugger that calls toString will raise a RuntimeException instead of
     * printing.
     */
    @Override
    public String toString() {
        // The message is assembled from literal text plus the loader that loaded MessageRequest;
        // StringBuilder.append turns a null loader into the text "null" rather than failing.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reading mainAccountUserId throws, although setMainAccountUserId stores the value in its long
     * field.
     */
    public long getMainAccountUserId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMainAccountUserId(long mainAccountUserId) {
        this.mainAccountUserId = mainAccountUserId;
    }

    /**
     * smResult is write-only through this class: the setter stores the boolean and this getter
     * throws.
     */
    public boolean isSmResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSmResult(boolean smResult) {
        this.smResult = smResult;
    }

    public String getExtType() {
        return extType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    /**
     * extData and extFields are both write-only, while extType and ext have working getters, so of
     * the ext properties only those two can be read back.
     */
    public String getExtData() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * The map passed to setExtFields is kept but cannot be obtained back through this method.
     */
    public Map<String, Object> getExtFields() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }

    public boolean isSupportRelativeUri() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSupportRelativeUri(boolean supportRelativeUri) {
        this.supportRelativeUri = supportRelativeUri;
    }

    /**
     * networkQuality and uttid have working setters but throwing getters, like the other
     * write-only properties.
     */
    public String getNetworkQuality() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setNetworkQuality(String networkQuality) {
        this.networkQuality = networkQuality;
    }

    public String getUttid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setUttid(String uttid) {
        this.uttid = uttid;
    }

    /**
     * Of the three mtee properties only the result code is readable; isMteeResult and
     * getMteeRiskLevel both throw.
     */
    public boolean isMteeResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMteeResult(boolean mteeResult) {
        this.mteeResult = mteeResult;
    }

    public long getMteeRiskLevel() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMteeRiskLevel(long mteeRiskLevel) {
        this.mteeRiskLevel = mteeRiskLevel;
    }

    /**
     * Returns the stored code string, which is null when setMteeResultCode was never called.
     */
    public String getMteeResultCode() {
        return mteeResultCode;
    }

    public void setMteeResultCode(String mteeResultCode) {
        this.mteeResultCode = mteeResultCode;
    }

    /**
     * reqbizExt is stored by its setter but this getter throws.
     */
    public String getReqbizExt() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setReqbizExt(String reqbizExt) {
        this.reqbizExt = reqbizExt;
    }

    /**
     * Returns the stored enum constant or null; no default SessionType is applied.
     */
    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Returns the stored int, 0 when setSite was never called.
     */
    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    /**
     * The sign string is stored and returned as given; this class does not check it against any
     * other field.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The setter sits ahead of its getter here, unlike the other pairs; both simply store and
     * return the appConf string.
     */
    public void setAppConf(String appConf) {
        this.appConf = appConf;
    }

    public String getAppConf() {
        return appConf;
    }
}
