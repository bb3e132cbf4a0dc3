/*
 * Reacts to data sync events for server cache nodes under SYNC_DATA_PATH. When a node comes online
 * its JSON data is parsed by ServerCacheConverter and registered with
 * MtopServerCacheConfRepository; when it goes offline the node name is used as the key to
 * unregister it. Each handler returns a new Result on success and null on failure.
 */
package com.taobao.mtop.apilifecycle.servercache;

import com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * 
 * @ClassName MtopServerCacheSyncService.java
 *
 */
public class MtopServerCacheSyncService extends AbsDataSyncListener {
    /**
     * Server cache configs in ZK: child nodes named api_version, their data a server cache config
     * in JSON (see ServerCacheConverter)
     */
    public static final String SYNC_DATA_PATH = "/servercache";

    public MtopServerCacheSyncService(){
    }

    @Override
    protected Result processOnline(MtopDataSyncBizMode dataSyncBizMode){
        try {
            ServerCacheConf conf = ServerCacheConverter.parseServerCacheConf(dataSyncBizMode.getMtopDataSyncMode().getData());
            // Registration is false when no processor is set or the processor rejects the task,
            // and that maps to null.
            return MtopServerCacheConfRepository.registerServerCacheConf(conf) ? new Result() : null;
        } catch (Exception e) {
            // Malformed JSON or an unknown storage type lands here; the node name is logged and
            // null is returned.
            logger.error(PARSE_CONFIG_FAIL + " server cache node [" + dataSyncBizMode.getMtopDataSyncMode().getNodeName() + "]", e);
            return null;
        }
    }
    @Override
    protected Result processOffline(MtopDataSyncBizMode dataSyncBizMode){
        // The repository lower-cases this key, so a node named with mixed case still matches, and
        // a key with nothing registered counts as success.
        String apiKey = dataSyncBizMode.getMtopDataSyncMode().getNodeName();
        return MtopServerCacheConfRepository.unregisterServerCacheConf(apiKey) ? new Result() : null;
    }

    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType(){
        return MtopDataSyncBizMode.MtopDataSyncBizType.SERVER_CACHE;
	}

	public String getSyncDataPath(){
        return SYNC_DATA_PATH;
    }
}
