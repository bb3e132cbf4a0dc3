package com.taobao.mtop.api.domain;

import java.util.List;

/**
 * Every constructor, getter and setter throws a RuntimeException. The message names this class's
 * loader and says the Pandora Container should load it. The class declares no fields behind these
 * accessors.
 */
public class ServerApiResponse {
    public ServerApiResponse() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApi() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setApi(String api) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getV() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setV(String v) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The signature returns List<String>, but the method throws before any list is built. Callers
     * never get null or an empty list from this copy.
     */
    public List<String> getRet() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setRet(List<String> ret) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The data is typed Object, so the signature puts no limit on its shape. The call throws
     * whatever the argument.
     */
    public Object getData() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setData(Object data) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * ResultSerializeConfig's own members throw the same way, so the response and its serialize
     * config fail together.
     */
    public ResultSerializeConfig getResultSerializeConfig() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setResultSerializeConfig(ResultSerializeConfig resultSerializeConfig) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The appConf accessors throw like the others and store nothing.
     */
    public String getAppConf() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setAppConf(String appConf) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
