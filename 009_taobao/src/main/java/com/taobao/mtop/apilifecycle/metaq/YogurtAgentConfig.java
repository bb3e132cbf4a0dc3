/*
 * Gathers constants and static settings for the agent's remote service: the service name, version
 * and group prefixes, a default timeout and a description, plus mutable static fields for
 * CORE_SIZE, a charset and a request resource. getAppName reads the current app name from
 * GlobalConfig, while the constructor and every other method shown throw a RuntimeException that
 * names the class loader which loaded this class.
 */
package com.taobao.mtop.apilifecycle.metaq;

import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.wireless.mtopdc.common.RequestResource;

import java.nio.charset.Charset;

public final class YogurtAgentConfig
{
    public static final String HSF_SERVICE_NAME = "com.taobao.wireless.mtop.agent.yogurt.MtopAgentBizDispatcherService";
    /**
     * Both prefixes end in an underscore, so a value appended to them stays separated; for
     * example, 1.0.0_ plus abc gives 1.0.0_abc.
     */
    public static final String HSF_SERVICE_VERSION_PREFIX = "1.0.0_";
    public static final String HSF_SERVICE_GROUP_PREFIX = "MTOP_";
    /**
     * The value is in milliseconds, so 5000 is five seconds.
     */
    public static final int HSF_DEFAULT_TIMEOUT_MS = 5000;
    public static final String HSF_SERVICE_DESC = "mtop agent service";
    /**
     * These fields are neither final nor initialised, so CORE_SIZE starts at 0 and the charset and
     * request resource start as null until something assigns them.
     */
    public static int CORE_SIZE;
    public static Charset CHARSET_UTF8;
    public static RequestResource REQUEST_RESOURCE;

    public YogurtAgentConfig() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static MtopLogger getLogger() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The app whose API data is synced: the current app.
     */
    public static String getAppName() {
        // Unlike the other methods here, this one returns a value instead of throwing: whatever
        // GlobalConfig.CURRENT_APP_NAME holds when it is called.
        return GlobalConfig.CURRENT_APP_NAME;
    }

    /**
     * Takes the environment string and throws.
     */
    public static void initEnv(final String env) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isMtopRuntime() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getter for a single flag; it throws, so the flag cannot be read through this class.
     */
    public static boolean isShutdownIfApiSyncFailed() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The matching setter also throws, so the flag cannot be changed here either.
     */
    public static void setShutdownIfApiSyncFailed(final boolean shutdownIfApiSyncFailed) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.YogurtAgentConfig" + " was loaded by " + YogurtAgentConfig.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
