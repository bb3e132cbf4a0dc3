package com.taobao.mtop.apilifecycle.mock;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.mock.ApiMock;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mocks synced through the data sync, by api_v (lower-cased). The constructor and the two-argument
 * unregisterApiMock still throw a RuntimeException naming the loading class loader; LOGGER stays
 * null.
 */
public class MtopMockRepository {
    /**
     * Never assigned in this class, so it stays null unless the container's copy of the class is
     * loaded instead.
     */
    protected static MtopLogger LOGGER;

    private static final Map<String, ApiMock> API_MOCKS = new ConcurrentHashMap<String, ApiMock>();

    /**
     * Throwing here means no instance can ever be built from this copy.
     */
    public MtopMockRepository() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    public static boolean registerApiMock(ApiMock apiMock) {
        API_MOCKS.put(ApiUtils.getApiFullName(apiMock.getApi(), apiMock.getV()).toLowerCase(), apiMock);
        return true;
    }

    public static boolean unregisterApiMock(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    /**
     * apiName is the full name api_v (a data sync node's name).
     */
    public static boolean unregisterApiMock(String apiName) {
        API_MOCKS.remove(apiName.toLowerCase());
        return true;
    }

    public static ApiMock getApiMock(ApiContext apiContext) {
        // the controller's apiV is the lower-case api_v the mocks are kept under
        return API_MOCKS.get(apiContext.getController().getApiV());
    }
}
