/*
 * Helpers for API full names built from a name and a version. getApiFullName forwards to ApiUtils,
 * and splitApiFullName reverses the format locally using the separator constant from
 * ApiPublishConstants. The constructor, parseAndGetApiFullName and all four store-key builders
 * throw a RuntimeException that embeds the loading class loader.
 */
package com.taobao.mtop.apilifecycle.metaq.api.util;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.apilifecycle.metaq.api.constants.ApiPublishConstants;

/**
 * API全名(名字_版本)工具。The other members still throw the placeholder message.
 */
public final class ApiPublishUtils {

    /**
     * Always throws; the usable helpers are static.
     */
    public ApiPublishUtils() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Pure delegation: any null handling or format rules come from ApiUtils, not from this class.
     */
    public static String getApiFullName(String apiName, String version) {
        return ApiUtils.getApiFullName(apiName, version);
    }

    /**
     * Returns a two-element array of name and version, or null when the input cannot be split;
     * callers must check for null.
     */
    public static String[] splitApiFullName(String apiFullName) {
        if (null == apiFullName) {
            return null;
        }
        // Uses the last separator so names that contain the separator stay whole: "a_b_1.0" gives
        // index 3, which yields "a_b" and "1.0".
        int index = apiFullName.lastIndexOf(ApiPublishConstants.API_VERSION_SEPARATOR);
        // Rejects input with no separator (index -1, empty string included), a leading separator
        // such as "_1.0" (index 0) and a trailing separator such as "foo_" (index 3 equals length
        // 4 minus 1), so neither part can be empty.
        if (index <= 0 || index == apiFullName.length() - 1) {
            return null;
        }
        // For "mtop.foo_1.0" index is 8, producing {"mtop.foo", "1.0"}; the separator itself is
        // dropped because the second substring starts at index + 1.
        return new String[] {apiFullName.substring(0, index), apiFullName.substring(index + 1)};
    }

    /**
     * Throws for every input, so raw names cannot be normalised through this method.
     */
    public static String parseAndGetApiFullName(String rawApiFullName) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Both single-name and name-plus-version key builders throw on every call, so no key string is
     * produced.
     */
    public static String getTairKey(String apiFullName) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public static String getTairKey(String apiName, String version) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Both publish-key overloads, with and without appKey, throw on every call regardless of their
     * arguments.
     */
    public static String getApiPublishTairKey(String apiName, String version, String appKey) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public static String getApiPublishTairKey(String apiName, String version) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
