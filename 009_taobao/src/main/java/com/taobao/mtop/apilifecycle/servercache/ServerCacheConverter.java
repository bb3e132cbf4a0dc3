package com.taobao.mtop.apilifecycle.servercache;

import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage;

public class ServerCacheConverter {

    private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

    /**
     * The constructor also throws. Both parsers are static, so no instance is needed.
     */
    public ServerCacheConverter() {
		throw new RuntimeException(ServerCacheConverter.class.getName()+" was loaded by "+ServerCacheConverter.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }
    
    /**
     * Throws for every input, null and empty included. Nothing is parsed, and no ServerCacheConf
     * or ServerCacheStorage is ever returned.
     */
    public static ServerCacheConf parseServerCacheConf(String serverCacheString) {
		throw new RuntimeException(ServerCacheConverter.class.getName()+" was loaded by "+ServerCacheConverter.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    public static ServerCacheStorage parseStorage(String store) {
		throw new RuntimeException(ServerCacheConverter.class.getName()+" was loaded by "+ServerCacheConverter.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }


}
