/*
 * Starts the data sync service once and keeps it in a static field. sync builds a service for the
 * current app with listeners for API, server cache, client cache and mock data, starts it, and
 * stores it only when the start succeeds. Later calls then return true at once. A failed start
 * leaves the field null, so the next call builds and starts a fresh service. The constructor and
 * the other static entry points throw a RuntimeException naming the class loader.
 */
package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessServiceImpl;
import com.taobao.mtop.apilifecycle.mock.MtopMockSyncService;
import com.taobao.mtop.apilifecycle.servercache.MtopServerCacheSyncService;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.SystemUtil;
import com.taobao.mtop.datasync.MtopDataSyncService;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.zookeeper.MtopZKServiceManager;

/**
 * 数据同步服务
 * 
 */
public class MtopDataSyncProxyService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    /**
     * 启动成功的数据同步服务，启动前为null
     */
    private static volatile MtopDataSyncService mtopDataSyncService;

    /**
     * The sync entry points are static; creating an instance still throws.
     */
    public MtopDataSyncProxyService() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService was loaded by ")
                .append(MtopDataSyncProxyService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * 往ZK同步数据
     *
     * @param dateVersion 同步版本
     * @return 是否成功
     */
    public static boolean sync(String dateVersion) {
        // The class lock makes the null check, the start and the assignment one step, so two
        // threads cannot both build and start a service.
        synchronized (MtopDataSyncProxyService.class) {
            if (null != mtopDataSyncService) {
                return true;
            }
            // The app name falls back to the project-name system property when the configured
            // current app name is blank.
            String appName = StringUtil.defaultIfBlank(GlobalConfig.CURRENT_APP_NAME, System.getProperty(SystemUtil.PROJECT_NAME_PROPERTY));
            // The client cache listener needs its publish service injected before it is
            // registered, while the other listeners are built with no-arg constructors.
            MtopClientCacheSyncService clientCacheSyncService = new MtopClientCacheSyncService();
            clientCacheSyncService.setClientCachePublishProcessService(new ClientCachePublishProcessServiceImpl());
            MtopDataSyncService service = MtopDataSyncService.builder(appName)
                    .addListener(MtopDataSyncBizMode.MtopDataSyncBizType.API, new MtopApiSyncService())
                    .addListener(MtopDataSyncBizMode.MtopDataSyncBizType.SERVER_CACHE, new MtopServerCacheSyncService())
                    .addListener(MtopDataSyncBizMode.MtopDataSyncBizType.CLIENT_CACHE, clientCacheSyncService)
                    .addListener(MtopDataSyncBizMode.MtopDataSyncBizType.MOCK, new MtopMockSyncService()).build();
            boolean started;
            try {
                // Only a RuntimeException from start is caught and treated as a failed start;
                // dateVersion is used only in the log line below.
                started = service.start();
            } catch (RuntimeException e) {
                LOGGER.error("MtopDataSyncProxyService sync app:[" + appName + "] failed", e);
                started = false;
            }
            LOGGER.warn("MtopDataSyncProxyService sync app:[%s], version:[%s], started:[%s]", appName, dateVersion, started);
            // Storing the service only after a true start keeps the early return above from
            // reporting success for a service that never started.
            if (started) {
                mtopDataSyncService = service;
            }
            return started;
        }
    }

    /**
     * 往ZK同步发布数据
     * 
     * @param dateVersion 同步版本
     * @return 是否成功
     */
    public static boolean syncPublishData(String dateVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService was loaded by ")
                .append(MtopDataSyncProxyService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
    
    public static MtopZKServiceManager getMtopZKServiceManager(){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService was loaded by ")
                .append(MtopDataSyncProxyService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
