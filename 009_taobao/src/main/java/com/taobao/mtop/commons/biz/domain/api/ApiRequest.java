package com.taobao.mtop.commons.biz.domain.api;

import java.io.Serializable;
import java.util.Map;

/**
 * mtop api request.
 */

public class ApiRequest  implements Serializable {

    /**
     * Every path through this constructor throws, so no instance can be made with new. No subclass
     * can be made either, since a subclass constructor must call this one. The exception is
     * deserialization. Java builds a Serializable object by running the no-argument constructor of
     * the first superclass that is not Serializable, which here is Object. A deserialized
     * ApiRequest therefore exists without this check ever running. That is why every member
     * repeats the same check instead of relying on the constructor to have refused.
     */
    public ApiRequest() {
        // The loader is read from ApiRequest.class, not from the caller, so the text names
        // whichever loader defined this copy of the class. Class.getClassLoader returns null for
        // the bootstrap loader, and string concatenation prints "null" for it without failing, so
        // building the message cannot itself throw.
        String errorMessage= "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        // The message carries only the class name, the loader text and a fixed sentence. No
        // argument or field value goes into it, so nothing passed to a setter ever appears in the
        // exception text.
        RuntimeException e = new RuntimeException(errorMessage);
        // The class has no fields and nothing is ever stored. Throwing is the only outcome of
        // construction, so no request state exists to be read later.
        throw e;
    }

    /**
     * No map, empty or otherwise, is ever returned, so callers cannot iterate the result or put
     * into it.
     */
    public Map<String, Object> getSessionAttributes() {
        // The message is rebuilt on each call. A class never changes its defining loader, so the
        // text is the same on every call from this copy; only the String object differs.
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        // RuntimeException is unchecked, so no throws clause is needed and callers compiled
        // against these signatures are not forced to catch it. A throw also ends the method
        // abruptly, which is why a method with a non-void return type compiles with no return
        // statement.
        throw e;
    }
    /**
     * The map is never read, copied or stored. A null map, an empty map and a map the caller
     * mutates afterwards all end in the same exception.
     */
    public void setSessionAttributes(Map<String, Object> sessionAttributes) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws before any value exists, so no default or empty string is returned.
     */
    public String getXLang() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }

    /**
     * The argument is unused; null and empty strings throw the same way as any other value.
     */
    public void setXLang(String xLang) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call, like every accessor in this class.
     */
    public String getXRegion() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setXRegion(String xRegion) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; no empty string is returned.
     */
    public String getExt() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread, whatever its length.
     */
    public void setExt(String ext) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getAuth() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread and does not reach the message.
     */
    public void setAuth(String auth) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /*SDK 客户端对特性的支持情况*/
    public SDKSupportFeatures getSdkSupportFeatures() {
        // Null is never returned to mean "no features supported"; the call throws instead.
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The SDKSupportFeatures argument is not read or kept, so a caller's later changes to that
     * object have no effect here.
     */
    public void setSdkSupportFeatures(SDKSupportFeatures sdkSupportFeatures) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * No stored value exists to return; the call throws on every path.
     */
    public String getAppSecret() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The value passed in is dropped unread and never reaches the exception message.
     */
    public void setAppSecret(String appSecret) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getNq() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setNq(String nq) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; no header text is returned.
     */
    public String getUserAgent() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setUserAgent(String userAgent) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * No default 0 is returned. A caller that catches the exception must not go on as if the
     * timestamp were 0.
     */
    public long getTimeStamp() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The long argument is discarded unread. Zero, negative and Long.MAX_VALUE values all end in
     * the same exception.
     */
    public void setTimeStamp(long timeStamp) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * This getter and getEntrance() below both throw. No conversion between the EntranceType and
     * String forms is done here in either direction.
     */
    public EntranceType getEntranceType() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }

    /**
     * Returns no String; it throws before any lookup.
     */
    public String getEntrance() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The EntranceType argument is ignored, and null is not treated apart from any other value.
     */
    public void setEntrance(EntranceType entrance) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getDeviceId() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setDeviceId(String deviceId) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * No ClientInfo is returned, not even as null.
     */
    public ClientInfo getClientInfo() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The ClientInfo argument is ignored and not retained.
     */
    public void setClientInfo(ClientInfo clientInfo) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getSid() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread and does not reach the message.
     */
    public void setSid(String sid) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * No WapSession is returned, not even as null.
     */
    public WapSession getWapSession() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The WapSession argument is ignored and not retained.
     */
    public void setWapSession(WapSession wapSession) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getSign() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread; it is never compared or checked.
     */
    public void setSign(String sign) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getIp() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is not parsed, so malformed input throws the same way as well-formed input.
     */
    public void setIp(String ip) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getTtid() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setTtid(String ttid) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getApi() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setApi(String api) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; no empty payload is returned.
     */
    public String getData() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is not parsed or kept, whatever its size.
     */
    public void setData(String data) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getV() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setV(String v) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getType() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setType(String type) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getT() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setT(String t) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getAppKey() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setAppKey(String appKey) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getCallback() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setCallback(String callback) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; the String is never parsed as a number.
     */
    public String getLat() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is not parsed, so non-numeric text throws the same way as a number.
     */
    public void setLat(String lat) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; the String is never parsed as a number.
     */
    public String getLng() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is not parsed, so non-numeric text throws the same way as a number.
     */
    public void setLng(String lng) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getUtdid() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setUtdid(String utdid) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * MteeResult is never produced here, not even as null.
     */
    public MteeResult getMteeResult() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The MteeResult argument is ignored and not retained.
     */
    public void setMteeResult(MteeResult mteeResult) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Null is never returned for a missing data map; the call throws before any map exists.
     */
    public Map<String, String> getDataMap() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The map argument is neither kept nor inspected, and duplicate or null keys make no
     * difference.
     */
    public void setDataMap(Map<String, String> dataMap) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call; no version string is returned.
     */
    public String getMtopProtocolVersion() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is not compared against any version.
     */
    public void setMtopProtocolVersion(String mtopProtocolVersion) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getImei() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setImei(String imei) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getImsi() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setImsi(String imsi) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getVisitorSid() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setVisitorSid(String visitorSid) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getReqBizExt() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setReqBizExt(String reqBizExt) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getRequestUserId() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setRequestUserId(String requestUserId) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getExtType() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setExtType(String extType) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getExtTypeData() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setExtTypeData(String extTypeData) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getHost() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setHost(String host) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getOrigin() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setOrigin(String origin) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getProxyIp() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setProxyIp(String proxyIp) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getRequestFrom() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setRequestFrom(String requestFrom) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * No default 0 is returned for the port, so a caught exception must not be read as "no port".
     */
    public int getxRealPort() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }

    /**
     * The int argument is ignored before any range is checked, so 0, negative values and values
     * above 65535 all throw alike.
     */
    public void setxRealPort(int xRealPort) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * A boolean query that throws can never let a caller fall into the false branch by default.
     * The exception leaves the enclosing condition before either branch runs.
     */
    public boolean isISvOpenApi() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The emptiness check reads no fields, since there are none. It throws whether or not anything
     * was ever set, because nothing can have been set.
     */
    public boolean isApiBaseInfoEmpty() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getOpenBiz() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setOpenBiz(String openBiz) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getMiniAppKey() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setMiniAppKey(String miniAppKey) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getReqAppKey() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setReqAppKey(String reqAppKey) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getOpenBizData() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setOpenBizData(String openBizData) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call, so no empty or null token is ever handed back.
     */
    public String getApiAccessToken() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The token argument is dropped unread and never reaches the exception message.
     */
    public void setApiAccessToken(String apiAccessToken) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * Throws on every call.
     */
    public String getAppMode() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * The argument is discarded unread.
     */
    public void setAppMode(String appMode) {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }
    /**
     * This throws instead of returning text. A log statement that calls summary() while building
     * its line will throw from inside the logging call, and no partial summary is produced first.
     */
    public String summary() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }

    /**
     * Same rule as summary(): any caller that formats this into a log or error message gets the
     * exception instead of a string.
     */
    public String summaryH5Request() {
        String errorMessage = "com.taobao.mtop.commons.biz.domain.api.ApiRequest was loaded by " + ApiRequest.class.getClassLoader() + ", " +
                "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        RuntimeException e = new RuntimeException(errorMessage);
        throw e;
    }


}
