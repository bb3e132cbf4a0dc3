package com.taobao.mtop.apilifecycle.servercache;

import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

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

    private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

    /**
     * Public mutable fields hold the task data. The constructor throws, so these fields are never
     * filled from here.
     */
    public static class ServerCacheRegisterTask {
        public ServerCacheRegisterTask(boolean online, String api, String v, ServerCacheConf conf) {
			throw new RuntimeException(ServerCacheRegisterTask.class.getName()+" was loaded by "+ServerCacheRegisterTask.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
        }

        public boolean       online;
        public String        api;
        public String        v;
        public ServerCacheConf conf;
    }

    public MtopServerCacheConfRepository() {
		throw new RuntimeException(MtopServerCacheConfRepository.class.getName()+" was loaded by "+MtopServerCacheConfRepository.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    /**
     * The static register, unregister and lookup calls all throw without touching any state. There
     * is never a false or null result to check.
     */
    public static boolean registerServerCacheConf(ServerCacheConf mtopConf) {
		throw new RuntimeException(MtopServerCacheConfRepository.class.getName()+" was loaded by "+MtopServerCacheConfRepository.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    public static boolean unregisterServerCacheConf(String apiKey) {
		throw new RuntimeException(MtopServerCacheConfRepository.class.getName()+" was loaded by "+MtopServerCacheConfRepository.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    public static ServerCacheConf getServerCacheConf(ApiContext apiContext) {
		throw new RuntimeException(MtopServerCacheConfRepository.class.getName()+" was loaded by "+MtopServerCacheConfRepository.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    /**
     * 设置缓存配置分发处理器
     */
    public static void setServerCacheConfProcessor(ServerCacheConfProcessor serverCacheConfProcessor) {
        MtopServerCacheConfRepository.serverCacheConfProcessor = serverCacheConfProcessor;
    }

}
