package com.taobao.mtop.commons.biz.env;

/**
 * Fake EnvironmentService
 *
 */
public final class EnvironmentService {
    /**
     * None of these checks return a value. Each throws RuntimeException on every call, so code
     * that branches on the environment fails at the first check instead of falling into a default
     * branch.
     */
    public final static boolean isPerfEnv() {
        // The message is built at throw time and names the class loader that loaded this class,
        // which shows where this copy came from when the container's copy was not the one used.
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final static boolean isNonProductEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isNonProductEnvOrPreEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isDaily2Env() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isDailyEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isPreEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isProductEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * setEnv throws too, before env is read, so nothing is stored and even a null argument gives
     * the same exception.
     */
    public static void setEnv(String env) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
