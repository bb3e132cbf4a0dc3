package com.taobao.mtop.apilifecycle.servercache;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * @ClassName MtopServerCacheConfRepository.java
 *
 */
public class MtopServerCacheConfRepository {
    
    /**
     * Non-final and null. Nothing in this class assigns it, so any use before an outside
     * assignment throws NullPointerException.
     */
    protected static MtopLogger LOGGER = null;

    /** 缓存配置分发处理器 */
    private static volatile ServerCacheConfProcessor serverCacheConfProcessor;

    /** Server cache configs by api_v, lower-cased. */
    private static final Map<String, ServerCacheConf> SERVER_CACHE_CONFS = new ConcurrentHashMap<String, ServerCacheConf>();

    private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

    /**
     * A server cache going online (with its config) or offline, handed to the processor.
     */
    public static class ServerCacheRegisterTask {
        public ServerCacheRegisterTask(boolean online, String api, String v, ServerCacheConf conf) {
            this.online = online;
            this.api = api;
            this.v = v;
            this.conf = conf;
        }

        public boolean       online;
        public String        api;
        public String        v;
        public ServerCacheConf conf;
    }

    public MtopServerCacheConfRepository() {
		throw new RuntimeException(MtopServerCacheConfRepository.class.getName()+" was loaded by "+MtopServerCacheConfRepository.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    public static boolean registerServerCacheConf(ServerCacheConf mtopConf) {
        SERVER_CACHE_CONFS.put(ApiUtils.getApiFullName(mtopConf.getApi(), mtopConf.getV()).toLowerCase(), mtopConf);
        return fire(new ServerCacheRegisterTask(true, mtopConf.getApi(), mtopConf.getV(), mtopConf));
    }

    public static boolean unregisterServerCacheConf(String apiKey) {
        ServerCacheConf conf = SERVER_CACHE_CONFS.remove(apiKey.toLowerCase());
        return null == conf || fire(new ServerCacheRegisterTask(false, conf.getApi(), conf.getV(), null));
    }

    public static ServerCacheConf getServerCacheConf(ApiContext apiContext) {
        // the controller's apiV is the lower-case api_v the confs are kept under
        return SERVER_CACHE_CONFS.get(apiContext.getController().getApiV());
    }

    /**
     * The processor (the plug-in's server cache service) makes or drops the caches of the task.
     */
    private static boolean fire(ServerCacheRegisterTask task) {
        ServerCacheConfProcessor processor = serverCacheConfProcessor;
        return null != processor && processor.fireServerCacheRegisterTask(task);
    }

    /**
     * 设置缓存配置分发处理器
     */
    public static void setServerCacheConfProcessor(ServerCacheConfProcessor serverCacheConfProcessor) {
        MtopServerCacheConfRepository.serverCacheConfProcessor = serverCacheConfProcessor;
        // configs synced before the processor was set (the data sync starts first) get their caches now
        for (ServerCacheConf conf : SERVER_CACHE_CONFS.values()) {
            fire(new ServerCacheRegisterTask(true, conf.getApi(), conf.getV(), conf));
        }
    }

}
