package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.constant.SysError;

import java.io.Serializable;
import java.util.List;

/**
 * As in ApiContext, every member throws a RuntimeException naming the class loader that defined
 * this class. No getter returns data and no setter stores anything.
 */
public class ApiResponse implements Serializable {

    /**
     * Both addRet overloads throw before reading their arguments. A null errorCode, errorInfo or
     * sysError gives the same exception as valid input.
     */
    public void addRet(String errorCode, String errorInfo) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void addRet(SysError sysError) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String getApi() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setApi(String api) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String getV() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setV(String v) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getRet has no return path. Code that iterates the returned list never reaches the loop.
     */
    public List<String> getRet() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * setRet has three overloads: a List of strings, a code and message pair, and a single String.
     * A call written as setRet(null) does not compile, because null matches both the List and
     * String forms and neither is more specific.
     */
    public void setRet(List<String> ret) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getData is declared as Object, so callers cast the result themselves. Since the method
     * always throws, no cast failure can occur here.
     */
    public Object getData() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setData(Object data) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The two-argument setRet throws before either argument is used. Its behaviour does not depend
     * on the order or content of retCode and retMsg.
     */
    public void setRet(String retCode, String retMsg) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setRet(String ret) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Each getter and setter pair from here on follows the same pattern. No value set through a
     * setter is ever readable through its getter.
     */
    public String getMappingCode() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setMappingCode(String mappingCode) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String getC() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setC(String c) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String getAppConf() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public void setAppConf(String appConf) {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The constructor throws, so new ApiResponse() never returns. Java deserialization skips this
     * constructor and runs Object's instead, so a deserialized instance can exist, but each of its
     * methods still throws.
     */
    public ApiResponse() {
        throw new RuntimeException(
            new StringBuilder().append(ApiResponse.class.getName())
                .append(" was loaded by ")
                .append(ApiResponse.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
