package com.taobao.mtop.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 网关发给后端的请求消息：协议与客户端字段、业务参数（data）、用户信息及透传的头、参数和cookie.
 * Members that no caller reaches still throw a RuntimeException naming the class loader.
 */
public class MessageRequest implements Serializable {

    private String api;
    private String apiComponentVersion;
    private String appConf;
    private String appKey;
    private String appName;
    private String appVersion;
    private String channelId;
    private Map<String, String> cookies;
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
    private SessionType sessionType;
    private String sid;
    private String sign;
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

    public MessageRequest() {
    }

    public Map<String, Object> getSessionAttributes() {
        return sessionAttributes;
    }

    public void setSessionAttributes(Map<String, Object> map) {
        this.sessionAttributes = map;
    }

    public String getXLang() {
        return xLang;
    }

    public void setXLang(String str) {
        this.xLang = str;
    }

    public String getXRegion() {
        return xRegion;
    }

    public void setXRegion(String str) {
        this.xRegion = str;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String str) {
        this.userAgent = str;
    }

    /**
     * Under JavaBeans naming, a boolean getter "isGetResponseDesc" pairs with "setGetResponseDesc"
     * to form the property "getResponseDesc". Bean introspection finds the two only while both
     * names keep this exact form. The getter returns a primitive boolean, so false is never
     * returned as a default; the body throws first.
     */
    public boolean isGetResponseDesc() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is ignored. Passing true or false makes no difference.
     */
    public void setGetResponseDesc(boolean z) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String str) {
        this.dataStr = str;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public String getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(String str) {
        this.serializeType = str;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String str) {
        this.lat = str;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String str) {
        this.lng = str;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    /**
     * Throws on every call. No default channel is supplied.
     */
    public String getChannelId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setChannelId(String str) {
        this.channelId = str;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String str) {
        this.appKey = str;
    }

    public String getVisitorSid() {
        return visitorSid;
    }

    public void setVisitorSid(String str) {
        this.visitorSid = str;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String str) {
        this.sid = str;
    }

    /**
     * The filter field list is a List<String>. The getter throws, so iteration over its result
     * never starts.
     */
    public List<String> getFilterFields() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The list is never read. Null, empty and duplicate-laden lists all end in the same exception.
     */
    public void setFilterFields(List<String> list) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> map) {
        this.ext = map;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> map) {
        this.data = map;
    }

    public String getApiComponentVersion() {
        return apiComponentVersion;
    }

    public void setApiComponentVersion(String str) {
        this.apiComponentVersion = str;
    }

    /**
     * Throws on every call.
     */
    public String getFrom() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setFrom(String str) {
        this.from = str;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String str) {
        this.api = str;
    }

    public String getV() {
        return v;
    }

    public void setV(String str) {
        this.v = str;
    }

    public long getT() {
        return t;
    }

    public void setT(long j) {
        this.t = j;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String str) {
        this.imei = str;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String str) {
        this.imsi = str;
    }

    /**
     * Under JavaBeans naming, isLogin and setLogin form the boolean property "login". The getter
     * throws, so a caller never sees false as a "not logged in" default.
     */
    public boolean isLogin() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setLogin(boolean z) {
        this.login = z;
    }

    public long getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setUserId(long j) {
        this.userId = j;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String str) {
        this.nick = str;
    }

    public String getTtid() {
        return ttid;
    }

    public void setTtid(String str) {
        this.ttid = str;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String str) {
        this.ip = str;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String str) {
        this.proxyIp = str;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String str) {
        this.platform = str;
    }

    /**
     * Throws on every call.
     */
    public String getAppName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    /**
     * The app version is a String. No version ordering is applied here.
     */
    public String getAppVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    /**
     * Throws on every call, so the request id cannot be read for logging or correlation.
     */
    public String getRequestId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setRequestId(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> map) {
        this.cookies = map;
    }

    public Map<String, Object> getRequestPassParams() {
        return requestPassParams;
    }

    public void setRequestPassParams(Map<String, Object> map) {
        this.requestPassParams = map;
    }

    /**
     * Because toString throws, string concatenation, String.valueOf, logger formatting and
     * debugger display of an instance all raise this exception instead of printing. Code that logs
     * a request object must not rely on this method. equals and hashCode are not overridden; they
     * are inherited from Object and do not throw, so an instance obtained by deserialization can
     * still be used as a map key.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The main account user id is a separate primitive long from getUserId. Neither getter returns
     * a value.
     */
    public long getMainAccountUserId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMainAccountUserId(long j) {
        this.mainAccountUserId = j;
    }

    /**
     * Under JavaBeans naming, isSmResult and setSmResult form the boolean property "smResult". The
     * getter returns a primitive boolean, so it cannot return null, and it throws before returning
     * false.
     */
    public boolean isSmResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSmResult(boolean z) {
        this.smResult = z;
    }

    public String getExtType() {
        return extType;
    }

    public void setExtType(String str) {
        this.extType = str;
    }

    /**
     * Throws on every call.
     */
    public String getExtData() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setExtData(String str) {
        this.extData = str;
    }

    /**
     * The ext fields map is Object-valued and separate from getExt. The getter throws before any
     * map exists.
     */
    public Map<String, Object> getExtFields() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setExtFields(Map<String, Object> map) {
        this.extFields = map;
    }

    /**
     * Under JavaBeans naming, isSupportRelativeUri and setSupportRelativeUri form the boolean
     * property "supportRelativeUri". The getter throws instead of returning a default.
     */
    public boolean isSupportRelativeUri() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSupportRelativeUri(boolean z) {
        this.supportRelativeUri = z;
    }

    /**
     * Network quality is a String, not a number or enum. No range is enforced here.
     */
    public String getNetworkQuality() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setNetworkQuality(String str) {
        this.networkQuality = str;
    }

    /**
     * getUttid and getTtid are distinct members despite the similar names. Both throw.
     */
    public String getUttid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setUttid(String str) {
        this.uttid = str;
    }

    /**
     * Under JavaBeans naming, isMteeResult and setMteeResult form the boolean property
     * "mteeResult". It is separate from getMteeRiskLevel and getMteeResultCode; nothing here
     * derives one from another.
     */
    public boolean isMteeResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMteeResult(boolean z) {
        this.mteeResult = z;
    }

    /**
     * The risk level is a primitive long. No range is checked, and no value is returned.
     */
    public long getMteeRiskLevel() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMteeRiskLevel(long j) {
        this.mteeRiskLevel = j;
    }

    public String getMteeResultCode() {
        return mteeResultCode;
    }

    public void setMteeResultCode(String str) {
        this.mteeResultCode = str;
    }

    /**
     * Throws on every call.
     */
    public String getReqbizExt() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setReqbizExt(String str) {
        this.reqbizExt = str;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int i) {
        this.site = i;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setAppConf(String str) {
        this.appConf = str;
    }

    public String getAppConf() {
        return appConf;
    }
}
