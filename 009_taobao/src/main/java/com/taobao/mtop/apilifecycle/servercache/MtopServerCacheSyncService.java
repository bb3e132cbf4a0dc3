package com.taobao.mtop.apilifecycle.servercache;

import com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * 
 * @ClassName MtopServerCacheSyncService.java
 *
 */
public class MtopServerCacheSyncService extends AbsDataSyncListener {
    private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

    /**
     * Always throws, so the overridden AbsDataSyncListener hooks below cannot be reached through
     * an instance of this class.
     */
    public MtopServerCacheSyncService(){
    	throw new RuntimeException(MtopServerCacheSyncService.class.getName()+" was loaded by "+MtopServerCacheSyncService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    @Override
    protected Result processOnline(MtopDataSyncBizMode dataSyncBizMode){
    	throw new RuntimeException(MtopServerCacheSyncService.class.getName()+" was loaded by "+MtopServerCacheSyncService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }
    @Override
    protected Result processOffline(MtopDataSyncBizMode dataSyncBizMode){
    	throw new RuntimeException(MtopServerCacheSyncService.class.getName()+" was loaded by "+MtopServerCacheSyncService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }

    /**
     * Throws instead of returning a type, so this listener reports no biz type.
     */
    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType(){
		throw new RuntimeException(MtopServerCacheSyncService.class.getName()+" was loaded by "+MtopServerCacheSyncService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	}

	/**
	 * Throws on every call. No path is returned, not even null or an empty string.
	 */
	public String getSyncDataPath(){
    	throw new RuntimeException(MtopServerCacheSyncService.class.getName()+" was loaded by "+MtopServerCacheSyncService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }
}
