/*
 * Keeps one shared MtopTransform per backend interface and version in a process-wide singleton
 * map. An entry is created when an ApiConvert is registered, and the map stays consistent under
 * concurrent registration.
 */
package com.taobao.mtop.api.agent;

import com.taobao.mtop.api.convert.ApiConvert;
import com.taobao.mtop.api.convert.ApiConvertManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 后端服务的转换，按接口与版本登记；API的转换器建立时登记其后端服务.
 */
public class MtopTransformManagerImpl {

    private static final MtopTransformManagerImpl INSTANCE = new MtopTransformManagerImpl();

    /** 接口:版本 → 转换 */
    private final ConcurrentMap<String, MtopTransform> transforms = new ConcurrentHashMap<String, MtopTransform>();

    public static MtopTransformManagerImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Get-then-putIfAbsent keeps one instance per key even when threads race: a losing thread
     * drops its new instance and returns the winner's. The first registration's manager stays, and
     * later calls for the same key ignore theirs.
     */
    public MtopTransform registerMtopTransform(ApiConvert apiConvert,
                                               ApiConvertManager apiConvertManager) {
        String key = key(apiConvert.getHsfInterfaceName(), apiConvert.getHsfInterfaceVersion());
        MtopTransform mtopTransform = transforms.get(key);
        if (mtopTransform == null) {
            mtopTransform = new MtopTransform();
            mtopTransform.setApiConvertManager(apiConvertManager);
            MtopTransform registered = transforms.putIfAbsent(key, mtopTransform);
            if (registered != null) {
                mtopTransform = registered;
            }
        }
        return mtopTransform;
    }

    public MtopTransform getTransform(String hsfId, String apiName) {
        return transforms.get(key(hsfId, apiName));
    }


    /**
     * Example: "com.x.Svc" and "1.0.0" give "com.x.Svc:1.0.0"; a null part becomes the text
     * "null".
     */
    private static String key(String serviceInterfaceName, String serviceVersion) {
        return serviceInterfaceName + ":" + serviceVersion;
    }
}
