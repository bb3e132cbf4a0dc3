package com.taobao.mtop.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every constructor and method in this class throws a RuntimeException. The message names the
 * class loader that loaded this class and says the class must be loaded by the container named in
 * the message. The class declares no fields, so a setter stores nothing and a getter has nothing
 * to return. Callers are linked to these members by name and descriptor. Keep every name, return
 * type and parameter type as it is; changing long to Long, or renaming one half of a pair, breaks
 * code compiled against these signatures even though no body here completes.
 */
public class MessageRequest implements Serializable {
    /**
     * Because this constructor throws, `new MessageRequest()` never produces an instance. A
     * subclass cannot produce one either, since its constructor must run this one. Java
     * deserialization of a Serializable class does not run this constructor; it runs the no-arg
     * constructor of the first non-serializable superclass, here Object. An instance can therefore
     * still come out of an ObjectInputStream, and every method called on it throws the same
     * exception.
     */
    public MessageRequest() {
        // The message is built when the exception is thrown, from getClassLoader(). If the
        // bootstrap loader defined the class, getClassLoader() returns null and
        // StringBuilder.append(Object) writes "null", so building the message does not itself
        // fail. The same text is repeated in every body with no shared helper, so a change to the
        // wording must be made in each copy.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The session attributes map holds String keys and Object values. The getter throws before any
     * map exists, so callers never see null or an empty map from it.
     */
    public Map<String, Object> getSessionAttributes() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is never read. A null map, an empty map and a populated one all end in the same
     * exception.
     */
    public void setSessionAttributes(Map<String, Object> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like every getter here, this throws rather than returning null or an empty string. A
     * caller's null check after the call is never reached.
     */
    public String getXLang() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The string argument is ignored. Its length, content and nullness do not change the outcome.
     */
    public void setXLang(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same rule as getXLang: no value is ever returned.
     */
    public String getXRegion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setXRegion(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call. There is no fallback value for callers that expect a missing user
     * agent to come back as null.
     */
    public String getUserAgent() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is discarded and the call throws.
     */
    public void setUserAgent(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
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

    /**
     * getDataStr and getData are separate members with different types. Nothing in this class
     * links them, and neither holds a value.
     */
    public String getDataStr() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setDataStr(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Headers are typed String to String, unlike the Object-valued maps elsewhere in the class.
     * The getter throws before returning any map.
     */
    public Map<String, String> getHeaders() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is not read or copied. Null and empty maps behave like any other.
     */
    public void setHeaders(Map<String, String> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The serialize type is a plain String here, not an enum, so this signature accepts any text.
     * The call still throws.
     */
    public String getSerializeType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setSerializeType(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Latitude and longitude are typed as String, not a numeric type. Callers must parse them
     * themselves; these accessors throw before any text reaches them.
     */
    public String getLat() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setLat(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same as getLat: declared as String and never returned.
     */
    public String getLng() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setLng(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call, so code that needs a device id must not reach this definition.
     */
    public String getDeviceId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setDeviceId(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call. No default channel is supplied.
     */
    public String getChannelId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setChannelId(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call. No app key value is ever exposed.
     */
    public String getAppKey() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setAppKey(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * getVisitorSid and getSid are distinct members. Neither falls back to the other, and both
     * throw.
     */
    public String getVisitorSid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setVisitorSid(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getSid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setSid(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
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

    /**
     * getExt, getExtFields, getExtType and getExtData are four separate members. None of them is
     * derived from another here.
     */
    public Map<String, Object> getExt() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is ignored and the call throws.
     */
    public void setExt(Map<String, Object> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The data map is Object-valued. The getter throws before any map exists.
     */
    public Map<String, Object> getData() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is ignored and the call throws.
     */
    public void setData(Map<String, Object> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The component version is a String. No comparison or parsing is done here.
     */
    public String getApiComponentVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setApiComponentVersion(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getFrom() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setFrom(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call. No value is returned for callers to match against.
     */
    public String getApi() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setApi(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getV() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setV(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This getter returns a primitive long, so it cannot return null. It also never returns 0 or
     * any other sentinel, because the body throws first.
     */
    public long getT() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The long argument is ignored. Zero, negative values and Long.MAX_VALUE all end in the same
     * exception.
     */
    public void setT(long j) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getImei() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setImei(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getImsi() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setImsi(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Under JavaBeans naming, isLogin and setLogin form the boolean property "login". The getter
     * throws, so a caller never sees false as a "not logged in" default.
     */
    public boolean isLogin() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is ignored and the call throws.
     */
    public void setLogin(boolean z) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The user id is a primitive long, so no null is possible. The pairing setter setUserId sits
     * further down, after the email and mobile accessors. Java and bean introspection pair
     * accessors by name, not by their order in the file.
     */
    public long getUserId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getEmail() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setEmail(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getMobile() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setMobile(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This setter pairs with getUserId by name. The long argument is ignored and the call throws.
     */
    public void setUserId(long j) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getNick() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setNick(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getTtid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setTtid(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * getIp and getProxyIp are separate String members. Neither is computed from the other.
     */
    public String getIp() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setIp(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getProxyIp() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setProxyIp(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The platform is a free-form String. No set of allowed values is checked here.
     */
    public String getPlatform() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setPlatform(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getAppName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setAppName(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The app version is a String. No version ordering is applied here.
     */
    public String getAppVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setAppVersion(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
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

    /**
     * Cookies are typed String to String, matching the headers map. The getter throws before any
     * map exists.
     */
    public Map<String, String> getCookies() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is ignored and the call throws.
     */
    public void setCookies(Map<String, String> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The pass-through params map is Object-valued. The getter throws before any map exists.
     */
    public Map<String, Object> getRequestPassParams() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is ignored and the call throws.
     */
    public void setRequestPassParams(Map<String, Object> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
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

    /**
     * The long argument is ignored and the call throws.
     */
    public void setMainAccountUserId(long j) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Under JavaBeans naming, isSmResult and setSmResult form the boolean property "smResult". The
     * getter returns a primitive boolean, so it cannot return null, and it throws before returning
     * false.
     */
    public boolean isSmResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is ignored and the call throws.
     */
    public void setSmResult(boolean z) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getExtType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setExtType(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getExtData() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setExtData(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The ext fields map is Object-valued and separate from getExt. The getter throws before any
     * map exists.
     */
    public Map<String, Object> getExtFields() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is ignored and the call throws.
     */
    public void setExtFields(Map<String, Object> map) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Under JavaBeans naming, isSupportRelativeUri and setSupportRelativeUri form the boolean
     * property "supportRelativeUri". The getter throws instead of returning a default.
     */
    public boolean isSupportRelativeUri() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is ignored and the call throws.
     */
    public void setSupportRelativeUri(boolean z) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Network quality is a String, not a number or enum. No range is enforced here.
     */
    public String getNetworkQuality() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setNetworkQuality(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * getUttid and getTtid are distinct members despite the similar names. Both throw.
     */
    public String getUttid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setUttid(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Under JavaBeans naming, isMteeResult and setMteeResult form the boolean property
     * "mteeResult". It is separate from getMteeRiskLevel and getMteeResultCode; nothing here
     * derives one from another.
     */
    public boolean isMteeResult() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is ignored and the call throws.
     */
    public void setMteeResult(boolean z) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The risk level is a primitive long. No range is checked, and no value is returned.
     */
    public long getMteeRiskLevel() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The long argument is ignored. Negative and overflowing-looking values end in the same
     * exception as any other.
     */
    public void setMteeRiskLevel(long j) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The result code is a String. The getter throws before returning one.
     */
    public String getMteeResultCode() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setMteeResultCode(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getReqbizExt() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setReqbizExt(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The return type is SessionType from the same package. Loading this class requires that type
     * to resolve, even though the body throws before any SessionType value is produced.
     */
    public SessionType getSessionType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is never read, so a null SessionType behaves like any other value: the call
     * throws.
     */
    public void setSessionType(SessionType sessionType) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The site is a primitive int, so no null is possible. No value is returned, because the body
     * throws first.
     */
    public int getSite() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The int argument is ignored and the call throws.
     */
    public void setSite(int i) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call. No signature string is ever exposed.
     */
    public String getSign() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored and the call throws.
     */
    public void setSign(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The setter comes before its getter here. Pairing is by name, so the order does not matter.
     * The argument is ignored and the call throws.
     */
    public void setAppConf(String str) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call.
     */
    public String getAppConf() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.domain.MessageRequest was loaded by ").append(MessageRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
