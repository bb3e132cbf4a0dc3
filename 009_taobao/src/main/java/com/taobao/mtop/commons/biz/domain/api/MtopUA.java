/*
 * Models a client user agent through getter and setter pairs for device OS, OS version,
 * manufacturer, device model, SDK name, SDK version and a raw UA string. The class declares no
 * fields, so no value is ever stored. Every member shown, the constructor included, throws a
 * RuntimeException whose message names the class loader that loaded MtopUA. Because the
 * constructor throws, no instance can be created through it, and the accessors below can never be
 * reached on an object built here.
 */
package com.taobao.mtop.commons.biz.domain.api;

public class MtopUA {
    public MtopUA() {
        // The message is built at throw time by concatenating the loader. If getClassLoader
        // returns null, as it does for the bootstrap loader, the text reads "null".
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs this getter. Callers get an unchecked exception, never a null or empty
     * string.
     */
    public String getDeviceOS() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument, null included, is never read; the call throws before doing anything else.
     */
    public void setDeviceOS(String deviceOS) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the OS version fails the same way as reading the OS.
     */
    public String getDeviceOSVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the chained setters in SDKSupportFeatures, these setters return void, and this one
     * throws instead of storing.
     */
    public void setDeviceOSVersion(String deviceOSVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no fallback value for the manufacturer; the exception is the only outcome.
     */
    public String getManufacturer() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whatever manufacturer string is passed.
     */
    public void setManufacturer(String manufacturer) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same behaviour as the other getters: no value, only the RuntimeException.
     */
    public String getDeviceModel() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDeviceModel(String deviceModel) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The SDK version getter throws just like getMtopSDK below.
     */
    public String getMtopSDKVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMtopSDKVersion(String mtopSDKVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any attempt to read the raw user agent text throws.
     */
    public String getMtopUAString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the raw UA string throws, so it cannot be used to fill the other fields.
     */
    public void setMtopUAString(String mtopUAString) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws and returns no SDK name.
     */
    public String getMtopSDK() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMtopSDK(String mtopSDK) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString throws, string concatenation, logging or debugger display of an MtopUA
     * reference would also raise this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopUA was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
