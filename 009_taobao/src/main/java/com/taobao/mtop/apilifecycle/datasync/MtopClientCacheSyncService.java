/*
 * Applies client cache configs from sync events through the base listener's online/offline
 * dispatch. An online event parses the node data as JSON into a ClientCacheConf and hands it to
 * the publish service. An offline event passes the node name to that service. The publish service
 * must be set before any event arrives. A false answer or a parse error becomes a null Result,
 * which the base class counts as a failed sync.
 */
package com.taobao.mtop.apilifecycle.datasync;

import com.alibaba.fastjson.JSON;
import com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessService;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * mtop客户端缓存数据同步服务
 */
public class MtopClientCacheSyncService extends AbsDataSyncListener {

    /**
     * Client cache configs in ZK: child nodes named api_v_appKey_appVer, their data a ClientCacheConf
     * in JSON
     */
    public static final String SYNC_DATA_PATH = "/clientcache";

    private ClientCachePublishProcessService clientCachePublishProcessService;

    public MtopClientCacheSyncService() {
    }

    /**
     * 处理上线ClientCache数据
     *
     * @param mode 上线数据
     * @return 处理结果
     */
    @Override
    protected Result processOnline(MtopDataSyncBizMode mode) {
        // Any exception from JSON parsing or from the publish service is logged with the
        // parse-failure tag and the node name, and the method returns null.
        try {
            ClientCacheConf conf = JSON.parseObject(mode.getMtopDataSyncMode().getData(), ClientCacheConf.class);
            return clientCachePublishProcessService.processOnline(conf) ? new Result() : null;
        } catch (Exception e) {
            logger.error(PARSE_CONFIG_FAIL + " client cache node [" + mode.getMtopDataSyncMode().getNodeName() + "]", e);
            return null;
        }
    }

    /**
     * 处理下线ClientCache数据
     *
     * @param mode 下线数据
     * @return 处理结果
     */
    @Override
    protected Result processOffline(MtopDataSyncBizMode mode) {
        String alias = mode.getMtopDataSyncMode().getNodeName();
        // The node name is used directly as the alias to take offline; unlike the online path,
        // exceptions here are not caught.
        return clientCachePublishProcessService.processOffline(alias) ? new Result() : null;
    }

    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType() {
        return MtopDataSyncBizMode.MtopDataSyncBizType.CLIENT_CACHE;
    }
    /**
     * 获取数据路径
     *
     * @return 存储ClientCache持久化数据的ZK目录
     */
    public String getSyncDataPath() {
        return SYNC_DATA_PATH;
    }

    /**
     * 设置ClientCache发布服务
     *
     * @param clientCachePublishProcessService ClientCache发布服务
     */
    public void setClientCachePublishProcessService(ClientCachePublishProcessService clientCachePublishProcessService) {
        this.clientCachePublishProcessService = clientCachePublishProcessService;
    }

}
