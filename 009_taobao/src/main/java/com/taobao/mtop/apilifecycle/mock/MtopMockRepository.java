package com.taobao.mtop.apilifecycle.mock;

import com.taobao.mtop.commons.biz.api.mock.ApiMock;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

/**
 * Placeholder SDK class; every member fails unless the real class is supplied by the Pandora container.
 */
public class MtopMockRepository {
    /**
     * Never assigned in this class, so it stays null unless the container's copy of the class is
     * loaded instead.
     */
    protected static MtopLogger LOGGER;

    /**
     * Throwing here means no instance can ever be built from this copy.
     */
    public MtopMockRepository() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    /**
     * Throws before the argument is read, so null or duplicate mocks make no difference; nothing
     * is registered and no boolean is returned.
     */
    public static boolean registerApiMock(ApiMock apiMock) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    public static boolean unregisterApiMock(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    /**
     * Same failure as the two-argument overload, for any name.
     */
    public static boolean unregisterApiMock(String apiName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    public static ApiMock getApiMock(ApiContext apiContext) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockRepository was loaded by " + MtopMockRepository.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }
}
