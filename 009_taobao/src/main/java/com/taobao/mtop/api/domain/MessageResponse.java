package com.taobao.mtop.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every constructor and accessor throws a RuntimeException naming the class loader that loaded
 * this class. Only the property signatures are usable, for compiling; the message says the class
 * is expected from the Pandora Container. No serialVersionUID is declared, so the JVM computes one
 * from the class's members. A stream written by a class whose members differ then fails with
 * InvalidClassException.
 */
public class MessageResponse implements Serializable {

    /**
     * Java deserialization skips this constructor. It runs the no-arg constructor of the first
     * non-serializable superclass, which here is Object. So a deserialized instance can exist
     * without this exception, but every getter and setter on it still throws.
     */
    public MessageResponse() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Cookies, headers and ext are all Map<String, String>, so each name maps to exactly one
     * value. A repeated name has to be joined or dropped before it is stored.
     */
    public Map<String, String> getCookies() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCookies(Map<String, String> cookies) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * httpStatusCode is a primitive int and has no null state, unlike the String and Map
     * properties around it.
     */
    public int getHttpStatusCode() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHttpStatusCode(int httpStatusCode) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getHeaders() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ret is a List<String>, so it can carry several entries in order, unlike the single String
     * fields.
     */
    public List<String> getRet() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRet(List<String> ret) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getExt() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExt(Map<String, String> ext) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The property name matches the string held by CommonVOResultConst.MAPPING_CODE,
     * "mappingCode".
     */
    public String getMappingCode() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMappingCode(String mappingCode) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getRequestId() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRequestId(String requestId) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getV() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getJson() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setJson(String json) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getServerHost() {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServerHost(String serverHost) {
        throw new RuntimeException("com.taobao.mtop.api.domain.MessageResponse was loaded by " + MessageResponse.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
