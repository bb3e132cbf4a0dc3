package com.taobao.mtop.api.domain;

/**
 * Every constructor and method in this class throws a RuntimeException, so this copy can never be
 * created or used. The message names the class loader that loaded this class and says the Pandora
 * Container should load it instead.
 */
public class MtopUA {
    public MtopUA() {
        // The loader is read from MtopUA.class when the exception is thrown, so the message shows
        // the loader that actually defined this copy. For the bootstrap loader it prints null.
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No getter here returns a value; each one throws the same message as the constructor.
     */
    public String getDeviceOS() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The argument is never stored, because the call throws before anything else happens.
     */
    public void setDeviceOS(String deviceOS) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getDeviceOSVersion() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getManufacturer() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setManufacturer(String manufacturer) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getDeviceModel() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setDeviceModel(String deviceModel) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The version accessors behave like the rest and throw on every call, whatever the argument.
     */
    public String getMtopSDKVersion() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setMtopSDKVersion(String mtopSDKVersion) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The UA string accessors throw too, so nothing can be read from or written into this copy.
     */
    public String getMtopUAString() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setMtopUAString(String mtopUAString) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getMtopSDK() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setMtopSDK(String mtopSDK) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Even toString throws, so printing or concatenating a reference fails with the loader message
     * rather than producing text.
     */
    public String toString() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
