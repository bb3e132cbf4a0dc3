package com.taobao.mtop.apilifecycle.metaq.api.util;

/**
 * Every method throws RuntimeException regardless of input, so null, empty or malformed names are
 * never checked. The exception message is the same for each.
 */
public final class ApiPublishUtils {

    public ApiPublishUtils() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Neither this nor splitApiFullName returns, so round-tripping a name and version through them
     * cannot be exercised against this class.
     */
    public static String getApiFullName(String apiName, String version) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public static String[] splitApiFullName(String apiFullName) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for every rawApiFullName, so it never parses or rejects anything itself.
     */
    public static String parseAndGetApiFullName(String rawApiFullName) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils was loaded by "
                + ApiPublishUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Both getTairKey overloads throw before any key is built, so no key is ever produced here.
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
     * Both getApiPublishTairKey overloads also throw; passing or leaving out appKey makes no
     * difference to the outcome.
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
