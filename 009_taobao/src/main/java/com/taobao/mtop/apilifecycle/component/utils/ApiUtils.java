/*
 * Static helpers for API names. Only getApiFullName computes a value, joining the API name and
 * version with the separator constant from ApiPublishConstants. The constructor and every other
 * helper throw a RuntimeException that names the class loader and says the class must be loaded by
 * the Pandora container. So, when this class is loaded elsewhere, it cannot be instantiated and
 * getApiFullName is the only member that returns.
 */
package com.taobao.mtop.apilifecycle.component.utils;

import com.taobao.mtop.apilifecycle.metaq.api.constants.ApiPublishConstants;

/**
 * API名字工具。The other members still throw the placeholder message.
 */
public class ApiUtils {
    /**
     * Throwing here means instances are never created; the helpers are meant to be called
     * statically.
     */
    public ApiUtils() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The key used for component file names comes from here. String concatenation turns a null
     * name or version into the text "null" rather than throwing, so an API named order with a null
     * version still gets the key order, then the separator, then null. Two pairs whose name or
     * version contain the separator can therefore produce the same key.
     */
    public static String getApiFullName(String apiName, String version) {
        return apiName + ApiPublishConstants.API_VERSION_SEPARATOR + version;
    }

    /**
     * This getter, like the result and failure-message getters that follow, returns nothing and
     * throws the same loader message on every call, so callers must not rely on any of them
     * outside the container.
     */
    public static String getHsfFullName(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getApiRet(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getApiSuccessRet() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getHSFThrownExceptionRet() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getApiGenerateRetFailMsg() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getApiUnknownFailCode() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static String getApiUnknownFailMsg() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.utils.ApiUtils was loaded by " + com.taobao.mtop.apilifecycle.component.utils.ApiUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
