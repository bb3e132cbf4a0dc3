package com.taobao.mtop.apilifecycle.metaq;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

import java.util.Map;

/**
 * The static getters and init all throw a RuntimeException naming this class's loader. No value is
 * ever stored or returned.
 */
public class ServiceHolder {

    public ServiceHolder() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This getter never returns either an instance or null; callers only see the exception.
     */
    public static ApiComponentRecoveryReaderImpl getApiComponentReader() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static ApiComponentManager getApiComponentMgr() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static ApiPublishProcessListener getApiPublishProcessListener() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is declared to return a map keyed by MtopDataSyncBizType, but it throws before any map
     * exists. It does not return an empty map either.
     */
    public static Map<MtopDataSyncBizMode.MtopDataSyncBizType, MtopDataSyncListener> getMtopDataSyncListeners() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This takes the reader, manager and listener types that MtopAgentYogurtInit accepts. It
     * throws before touching any argument, null or not.
     */
    public static void init(final ApiComponentRecoveryReaderImpl apiComponentReader, final ApiComponentManager apiComponentMgr,
                            final ApiPublishProcessListener apiPublishProcessListener) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
