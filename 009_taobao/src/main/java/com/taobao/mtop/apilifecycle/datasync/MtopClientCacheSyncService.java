package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessService;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * mtop客户端缓存数据同步服务
 * 
 */
public class MtopClientCacheSyncService extends AbsDataSyncListener {

    /**
     * The body throws here. The inherited AbsDataSyncListener constructor also runs first and
     * throws, so construction fails even if this body returned normally.
     */
    public MtopClientCacheSyncService() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * 处理上线ClientCache数据
     *
     * @param mode 上线数据
     * @return 处理结果
     */
    @Override
    protected Result processOnline(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * 处理下线ClientCache数据
     *
     * @param mode 下线数据
     * @return 处理结果
     */
    @Override
    protected Result processOffline(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * This throws instead of returning a type, so no business type can be obtained from this class
     * outside the Pandora container.
     */
    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
    /**
     * 获取数据路径
     *
     * @return 存储ClientCache持久化数据的ZK目录
     */
    public String getSyncDataPath() {
        // The sync path cannot be read here, because the call throws before any path is returned.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * 设置ClientCache发布服务
     *
     * @param clientCachePublishProcessService ClientCache发布服务
     */
    public void setClientCachePublishProcessService(ClientCachePublishProcessService clientCachePublishProcessService) {
        // The setter throws as well. Any code that wires in the publish service therefore fails
        // when this class comes from an ordinary class loader.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopClientCacheSyncService was loaded by ")
                .append(MtopClientCacheSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

}
