/*
 * Runs the startup sequence that brings API definitions online. Definition files are read into the
 * adapter's controller and mapper managers, turned into components, and registered with every
 * runtime service. The reader, manager and listener are then published through ServiceHolder, data
 * sync is started, and finally the post-sync callbacks are fired. ServiceHolder is set before sync
 * begins so that later publishes through ApiManualPublishUtil reach the reader, and the callbacks
 * run last so they see the full component map.
 */
package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.loader.ClassPathLoader;
import com.taobao.mtop.apilifecycle.component.loader.FilePathLoader;
import com.taobao.mtop.apilifecycle.component.loader.Loader;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService;
import com.taobao.mtop.apilifecycle.metaq.ServiceHolder;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;

/**
 * API数据初始化：加载应用自带的API定义文件(classpath目录，可再加一个本地目录)，高可用时读回上次同步存盘的API，
 * 全部注册到ApiComponentRuntimeService，再启动ZK数据同步，最后通知ApiDataInitializingService。
 */
public class MtopApiDataInit
{
    /**
     * classpath中API定义文件的目录(系统属性)，缺省mtop-api
     */
    public static final String API_CLASSPATH_PROPERTY = "mtop.api.classpath";
    /**
     * Used when mtop.api.classpath is not set; for example, -Dmtop.api.classpath=my-api switches
     * the directory to my-api.
     */
    public static final String DEFAULT_API_CLASSPATH  = "mtop-api";
    /**
     * 本地API定义文件的目录(系统属性)，不设则不读
     */
    public static final String API_FOLDER_PROPERTY    = "mtop.api.dir";

    /**
     * Shared with ApiManualPublishUtil and ApiDataInitServiceManager, so all startup and publish
     * messages go to a single log.
     */
    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    /**
     * All members are static; the constructor always throws, so the class is used only through
     * init.
     */
    public MtopApiDataInit() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.MtopApiDataInit" + " was loaded by " + MtopApiDataInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void init(final boolean isHAEnabled) throws Exception {
        ApiComponentReaderAdapter adapter = new ApiComponentReaderAdapter();
        // The adapter is initialised first; the manager it then returns is the one both loaders
        // fill and loadApiComponent later reads.
        adapter.init();
        ApiComponentManager apiComponentMgr = adapter.getApiComponentMgr();

        ClassPathLoader classPathLoader = new ClassPathLoader();
        classPathLoader.setRepositoryPath(System.getProperty(API_CLASSPATH_PROPERTY, DEFAULT_API_CLASSPATH));
        classPathLoader.setControllerManager(apiComponentMgr.getControllerMgr());
        classPathLoader.setMapperManager(apiComponentMgr.getMapperMgr());
        // A ConfigurationException raised here is logged inside load, so a bad classpath directory
        // does not stop startup.
        load(classPathLoader);
        String apiFolder = System.getProperty(API_FOLDER_PROPERTY);
        // The local folder is read only when the property is non-blank. It is read after the
        // classpath directory and into the same two managers.
        if (StringUtil.isNotBlank(apiFolder)) {
            FilePathLoader filePathLoader = new FilePathLoader();
            filePathLoader.setRepositoryPath(apiFolder);
            filePathLoader.setControllerManager(apiComponentMgr.getControllerMgr());
            filePathLoader.setMapperManager(apiComponentMgr.getMapperMgr());
            load(filePathLoader);
        }
        // This call must follow both load calls so that it is handed managers that contain every
        // file read.
        adapter.loadApiComponent(apiComponentMgr.getControllerMgr(), apiComponentMgr.getMapperMgr());
        if (isHAEnabled) {
            // Recovery runs only when HA is enabled. It happens after local loading and before the
            // registration loop below.
            adapter.getApiComponentReader().recover();
        }
        for (ApiComponent apiComponent : adapter.getApiComponentMap().values()) {
            // The boolean result is ignored, so a service that rejects a component shows up only
            // in the error log written by registerRuntime.
            ApiManualPublishUtil.registerRuntime(apiComponent);
        }
        LOGGER.warn("MtopApiDataInit loaded apis:%s, isHAEnabled:[%s]", adapter.getApiComponentMap().keySet(), isHAEnabled);

        // This must come before sync. ApiManualPublishUtil reads the reader from ServiceHolder and
        // skips it while the reader is unset.
        ServiceHolder.init(adapter.getApiComponentReader(), apiComponentMgr, adapter.getApiPublishProcessListener());
        // sync receives the current time in milliseconds as a string. A false result only logs a
        // warning, and startup continues with the locally loaded APIs.
        if (!MtopDataSyncProxyService.sync(String.valueOf(System.currentTimeMillis()))) {
            LOGGER.warn("MtopApiDataInit api data sync over zookeeper not started, only local apis are online");
        }
        // Callbacks fire whether or not sync started, and any service that throws is only logged.
        ApiDataInitServiceManager.fireCallback(adapter);
    }

    /**
     * Only ConfigurationException is caught; any other exception from loader.load propagates out
     * of init.
     */
    private static void load(Loader loader) {
        try {
            loader.load();
        } catch (ConfigurationException e) {
            LOGGER.error("load api files from [" + loader.getRepositoryPath() + "] failed", e);
        }
    }
}
