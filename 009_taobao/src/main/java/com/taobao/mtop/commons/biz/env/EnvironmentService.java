/*
 * Classifies the running environment by comparing, case-insensitively, an environment name against
 * fixed labels. getEnv supplies that name: a value stored through setEnv wins, and only while none
 * is stored is the dynamic configuration's environment used. isNonProductEnv combines the daily,
 * daily2 and perf checks. The pre, product and non-product-or-pre checks throw a RuntimeException
 * naming the class loader instead of answering.
 */
package com.taobao.mtop.commons.biz.env;

import com.taobao.mtop.commons.biz.api.domain.ApiDomainConstant;
import com.taobao.mtop.commons.biz.config.MtopDynamicConfig;

/**
 * 运行环境的判断. isNonProductEnvOrPreEnv, isPreEnv and isProductEnv still throw.
 *
 */
public final class EnvironmentService {

    /** 运行环境：ONLINE、PRE、DAILY、DAILY2、PERF；未设置时取动态配置的环境 */
    private static volatile String env;

    public final static boolean isPerfEnv() {
        // Calling equalsIgnoreCase on the literal means a null environment gives false, while
        // "perf" or "Perf" match.
        return "PERF".equalsIgnoreCase(getEnv());
    }

    public final static boolean isNonProductEnv() {
        // Short-circuits, so a daily environment returns true without the later checks running.
        return isDailyEnv() || isDaily2Env() || isPerfEnv();
    }
    public final static boolean isNonProductEnvOrPreEnv() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.env.EnvironmentService was loaded by " + EnvironmentService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public final static boolean isDaily2Env() {
        return ApiDomainConstant.DAILY2.equalsIgnoreCase(getEnv());
    }
    public final static boolean isDailyEnv() {
        return ApiDomainConstant.DAILY.equalsIgnoreCase(getEnv());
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
     * Passing null removes the override, so later checks read the dynamic configuration again; the
     * volatile field lets other threads see the change.
     */
    public static void setEnv(String env) {
        EnvironmentService.env = env;
    }

    private static String getEnv() {
        return env != null ? env : MtopDynamicConfig.getInstance().getEnv();
    }
}
