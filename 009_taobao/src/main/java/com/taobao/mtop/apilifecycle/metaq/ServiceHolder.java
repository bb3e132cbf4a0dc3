/*
 * Holds the recovery reader, component manager and publish listener in static volatile fields.
 * MtopApiDataInit.init stores them once its local components are registered, and later callers
 * such as ApiManualPublishUtil read them back. Each getter returns null until init has stored a
 * value, and ApiManualPublishUtil checks for that null.
 */
package com.taobao.mtop.apilifecycle.metaq;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

import java.util.Map;

/**
 * 持有API数据同步用到的读取器、组件管理器和发布监听器。
 * getMtopDataSyncListeners still throws the placeholder message.
 */
public class ServiceHolder {

    /**
     * volatile makes a value written by init visible to threads that read it later without taking
     * a lock.
     */
    private static volatile ApiComponentRecoveryReaderImpl apiComponentReader;
    private static volatile ApiComponentManager apiComponentMgr;
    private static volatile ApiPublishProcessListener apiPublishProcessListener;

    /**
     * The fields and methods are static, so the class is usable even though this constructor
     * always throws.
     */
    public ServiceHolder() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static ApiComponentRecoveryReaderImpl getApiComponentReader() {
        // Returns null before init has run; ApiManualPublishUtil then skips its reader step.
        return apiComponentReader;
    }

    public static ApiComponentManager getApiComponentMgr() {
        return apiComponentMgr;
    }

    public static ApiPublishProcessListener getApiPublishProcessListener() {
        return apiPublishProcessListener;
    }

    public static Map<MtopDataSyncBizMode.MtopDataSyncBizType, MtopDataSyncListener> getMtopDataSyncListeners() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.ServiceHolder" + " was loaded by " + ServiceHolder.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every call replaces all three fields. A null argument is stored as given and clears that
     * field.
     */
    public static void init(final ApiComponentRecoveryReaderImpl apiComponentReader, final ApiComponentManager apiComponentMgr,
                            final ApiPublishProcessListener apiPublishProcessListener) {
        ServiceHolder.apiComponentReader = apiComponentReader;
        ServiceHolder.apiComponentMgr = apiComponentMgr;
        ServiceHolder.apiPublishProcessListener = apiPublishProcessListener;
    }
}
