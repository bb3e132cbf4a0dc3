package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

public class MtopApiDataInit
{
    /**
     * Creating an instance throws, and init is static, so callers reach it through the class.
     */
    public MtopApiDataInit() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.MtopApiDataInit" + " was loaded by " + MtopApiDataInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void init(final boolean isHAEnabled) throws Exception {
        MtopLoggerFactory.getApiDataSyncLogger().warn("MtopApiDataInit init, isHAEnabled:[%s], no api data loaded", isHAEnabled);
    }
}
