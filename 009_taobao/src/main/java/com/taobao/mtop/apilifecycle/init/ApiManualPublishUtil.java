package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * Every member throws a RuntimeException naming this class's loader. Neither registration method
 * ever returns true or false here.
 */
public final class ApiManualPublishUtil {
    public ApiManualPublishUtil() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil" + " was loaded by " + ApiManualPublishUtil.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before component is read, so a null component fails with the same exception as
     * any other.
     */
    public static boolean registerApiComponent(final ApiComponent component) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil" + " was loaded by " + ApiManualPublishUtil.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws whatever apiName and version hold, including null or empty strings.
     */
    public static boolean deregisterApiComponent(final String apiName, final String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil" + " was loaded by " + ApiManualPublishUtil.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
