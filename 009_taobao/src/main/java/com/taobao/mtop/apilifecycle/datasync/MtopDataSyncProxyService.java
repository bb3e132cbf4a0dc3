package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.datasync.zookeeper.MtopZKServiceManager;

/**
 * 数据同步服务
 * 
 */
public class MtopDataSyncProxyService {

    /**
     * The sync entry points are static, but they throw just like the constructor. Calling them
     * without an instance still fails unless the Pandora container loaded this class.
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
        // This throws before any data is written, so a caller gets an exception instead of a false
        // result.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService was loaded by ")
                .append(MtopDataSyncProxyService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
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
    
    /**
     * This throws instead of returning a manager, so callers never receive a null manager here.
     * They get the RuntimeException.
     */
    public static MtopZKServiceManager getMtopZKServiceManager(){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopDataSyncProxyService was loaded by ")
                .append(MtopDataSyncProxyService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
