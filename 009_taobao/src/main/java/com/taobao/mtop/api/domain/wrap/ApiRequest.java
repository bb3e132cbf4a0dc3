/*
 * Every constructor and method of ApiRequest throws a RuntimeException instead of holding request
 * data, so any attempt to create or use this copy of the class fails at once with a message saying
 * which class loader loaded it. The class declares no fields, so calls share no state and no call
 * order matters. The message itself tells the reader that the class should be loaded by the
 * container it names. Each body builds the same text: the class name, the phrase " was loaded by
 * ", the class loader, then fixed guidance.
 */
package com.taobao.mtop.api.domain.wrap;

import java.io.Serializable;
import java.util.Map;

/**
 * Placeholder for the class provided by the Pandora container; every member throws when this copy is loaded instead.
 */
public class ApiRequest implements Serializable {

    /**
     * The no-argument constructor never completes, so `new ApiRequest()` anywhere in the program
     * throws before an instance exists. Java deserialization of a Serializable class skips this
     * constructor and runs only Object's, so an instance read from a stream can still exist. Every
     * accessor on such an instance throws as well, and only the inherited equals and hashCode
     * would behave normally.
     */
    public ApiRequest(){
        // The message is assembled in a fresh StringBuilder inside the method body. append(Object)
        // goes through String.valueOf, so a null loader from the bootstrap path prints as "null"
        // instead of failing; otherwise the loader's own toString appears. The RuntimeException is
        // unchecked and carries no cause, so callers need no throws clause and see only this text.
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    
    /**
     * Getters here never return; getProxyIp throws the same unchecked exception as the
     * constructor, so a caller never receives a null default in place of a missing value.
     */
    public String getProxyIp() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The proxyIp argument is never read or stored; null, empty or any other value all lead to the
     * identical exception.
     */
    public void setProxyIp(String proxyIp) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getExt has no backing field to return; the call ends in the exception before any value is
     * produced.
     */
    public String getExt() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setExt discards its argument, so a following getExt would still throw rather than echo the
     * value back.
     */
    public void setExt(String ext) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Reading the device id fails in the same way as every other getter; code that expects a
     * possibly-null String here meets a RuntimeException instead.
     */
    public String getDeviceId() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Nothing is kept by setDeviceId, so calling setters in any order has no effect on later
     * calls; each one throws on its own.
     */
    public void setDeviceId(String deviceId) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getSecurity builds the message afresh on this call, naming ApiRequest and its loader exactly
     * as the constructor does.
     */
    public String getSecurity() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Passing a value to setSecurity changes no state; the exception is raised before the
     * parameter could be used.
     */
    public void setSecurity(String security) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The ClientInfo return type must resolve when this class is compiled, even though no
     * ClientInfo object is ever returned from here.
     */
    public ClientInfo getClientInfo() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setClientInfo accepts a ClientInfo, null included, and throws without touching it.
     */
    public void setClientInfo(ClientInfo clientInfo) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getFields throws rather than returning any field list, so a null check by the caller is
     * never reached.
     */
    public String getFields() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The fields string passed to setFields is ignored, whether empty, null or long.
     */
    public void setFields(String fields) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getNofields and setNofields share no storage, so reading after writing still throws the same
     * message.
     */
    public String getNofields() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The noFields parameter is dropped before use; the setter's only effect is the thrown
     * exception.
     */
    public void setNofields(String noFields) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getHost never reaches a return statement; the method body consists solely of the throw.
     */
    public String getHost() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setHost throws whatever host string is passed, so populating a request fails at the first
     * setter call.
     */
    public void setHost(String host) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getSid throws before any session id could be read, and isEmptySid cannot derive anything
     * from it either.
     */
    public String getSid() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * A sid passed to setSid is not recorded; isEmptySid does not depend on it, since that method
     * throws as well.
     */
    public void setSid(String sid) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The WapSession return type is needed only for this class to compile; the method produces no
     * session object.
     */
    public WapSession getWapSession() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setWapSession ignores the session instance it receives, null or not.
     */
    public void setWapSession(WapSession wapSession) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getSign throws the standard message, so no signature value is ever exposed by this class.
     */
    public String getSign() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setSign keeps nothing; the sign argument is unused and every call ends in the exception.
     */
    public void setSign(String sign) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getIp fails identically to getProxyIp; the two share no state because neither has a field
     * behind it.
     */
    public String getIp() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The ip string given to setIp is never parsed or validated, because the exception precedes
     * any check.
     */
    public void setIp(String ip) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getImei throws the loader message rather than returning any identifier.
     */
    public String getImei() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setImei throws on every input, so there is no distinction between a well-formed and a
     * malformed value.
     */
    public void setImei(String imei) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getImsi behaves like every other getter here: no return value, one unchecked exception.
     */
    public String getImsi() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Like the other setters, setImsi discards its argument and throws.
     */
    public void setImsi(String imsi) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getTtid throws before any value could be returned, so callers that log this value would see
     * the exception instead.
     */
    public String getTtid() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setTtid does not store the ttid argument; the message it throws is the same text every
     * member builds.
     */
    public void setTtid(String ttid) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getApi throws, so code that dispatches on the api name cannot obtain it from an instance of
     * this class.
     */
    public String getApi() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The api name passed to setApi is ignored, and the call fails at once.
     */
    public void setApi(String api) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getUa never returns a value; it throws the shared message.
     */
    public String getUa() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setUa discards ua, whatever it holds, and throws.
     */
    public void setUa(String ua) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getData throws, and this class keeps no payload string to return.
     */
    public String getData() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setData accepts a data string of any size and drops it without reading it, then throws.
     */
    public void setData(String data) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getV declares a String return type, but its body holds only the throw.
     */
    public String getV() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setV ignores v and throws.
     */
    public void setV(String v) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getAuth throws without consulting getAuthType, since neither keeps a value.
     */
    public String getAuth() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setAuth stores nothing, so no later getAuth or getAuthType call can see its argument.
     */
    public void setAuth(String auth) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getAuthType throws the same RuntimeException; its outcome never depends on setAuth or
     * setAuthType.
     */
    public String getAuthType() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setAuthType drops authType and throws before any comparison with existing values could
     * happen.
     */
    public void setAuthType(String authType) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getType throws, so it cannot be used to branch on a request kind.
     */
    public String getType() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setType accepts any type string, null included, and throws regardless.
     */
    public void setType(String type) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getParams never hands out a Map, so callers cannot iterate, copy or modify a parameter map
     * obtained from this class.
     */
    public Map<String, String> getParams() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The params map is not read, copied or retained; its contents, and whether it is null, make
     * no difference.
     */
    public void setParams(Map<String, String> params) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getT throws, and no value of t is ever returned.
     */
    public String getT() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setT drops t and throws.
     */
    public void setT(String t) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getAppKey throws the shared message rather than returning a key.
     */
    public String getAppKey() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setAppKey accepts the appKey string and discards it without storing it.
     */
    public void setAppKey(String appKey) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getCallback throws, so no callback value is produced for callers that read it.
     */
    public String getCallback() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setCallback ignores callback and throws.
     */
    public void setCallback(String callback) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getLat returns nothing; this class holds the coordinate neither as a String nor as a number.
     */
    public String getLat() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setLat does not parse lat, so a non-numeric string fails the same way as a valid one.
     */
    public void setLat(String lat) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getLng throws independently of setLng, because no field links them.
     */
    public String getLng() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setLng drops lng and throws, just as setLat does.
     */
    public void setLng(String lng) {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * isEmptySid declares a boolean but never yields true or false; it throws instead of checking
     * any sid, empty or not.
     */
    public boolean isEmptySid() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * toString is overridden to throw, so string concatenation, String.valueOf, logging calls and
     * debuggers that render an instance all raise this exception. Code that formats a request for
     * a log line must avoid calling it.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("")
                .append(ApiRequest.class.getName())
                .append(" was loaded by ")
                .append(ApiRequest.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
