package com.taobao.mtop.commons.biz.logger;

/**
 * MTOP运行时日志类
 */
public final class MtopLoggerFactory {

    /**
     * Public but always throws. The getters are static and reached without an instance, and each
     * of them throws as well.
     */
    public MtopLoggerFactory() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取mtop invoke监控汇总的Logger
     */
    public static final MtopLogger getMonitorSummaryLogger() {
        // Throws instead of returning a logger, so any static field initialized from this call
        // fails the initialization of the class that holds it.
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取压测mtop invoke监控汇总的Logger
     */
    public static final MtopLogger getStressTestMonitorSummaryLogger() {
        // The stress-test variant throws the same way. No separate summary logger is returned for
        // stress traffic.
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取MTOP主要日志
     */
    public static final MtopLogger getMainLogger() {
        // The message joins the class name and its class loader's toString. For the bootstrap
        // loader, getClassLoader returns null and the text shows "null".
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 记录mtop启动日志
     */
    public static final MtopLogger getStartLogger() {
        // Throws like the others, so code logging during startup gets a RuntimeException rather
        // than a logger.
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取mtop监控命名
     */
    public static final MtopLogger getMonitorLogger() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取WUA的mtop监控Logger
     */
    public static final MtopLogger getWuaMonitorLogger() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取应用密钥Logger
     */
    public static final MtopLogger getAppSecretLogger() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * MTOP api 数据同步日志
     **/
    public static final MtopLogger getApiDataSyncLogger() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ApiPermission 上线日志
     */
    public static MtopLogger getApiPermissionLogger() {
        // Unlike the other getters, this one is not final. That makes no difference here, because
        // a static method cannot be overridden and the class is final.
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
