/*
 * Declares an access token and open app key pair with constructors and bean accessors, but it has
 * no fields and no member returns normally. Both constructors throw a RuntimeException, so new can
 * never produce an instance. Each getter, setter and toString also throws, with a message naming
 * the class loader that loaded this class. Code that reaches any member here fails at that point,
 * and the exception message is the only output.
 */
package com.taobao.mtop.api.domain;

public class OpenApiMetaData {
    /**
     * Throws before any state could be set, so the new expression ends abruptly and no object
     * reference ever reaches the caller.
     */
    public OpenApiMetaData() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The arguments are ignored and the same exception as the no-arg constructor is thrown, so
     * valid or null values make no difference.
     */
    public OpenApiMetaData(String accessToken, String openAppkey) {
        throw new RuntimeException(
                "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                        " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs this getter, so it throws instead of returning a token.
     */
    public String getAccessToken() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Nothing is stored, and the call throws whatever the argument is.
     */
    public void setAccessToken(String accessToken) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Like getAccessToken, this throws on every call instead of returning a key.
     */
    public String getOpenAppkey() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setOpenAppkey(String openAppkey) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String toString() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.OpenApiMetaData" + " was loaded by " + OpenApiMetaData.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
