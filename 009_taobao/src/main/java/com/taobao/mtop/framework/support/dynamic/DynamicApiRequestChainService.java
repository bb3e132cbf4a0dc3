package com.taobao.mtop.framework.support.dynamic;

import com.taobao.mtop.framework.chain.ApiRequestChain;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl;

import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * As a Spring bean this fails in its constructor, so bean creation stops there and
 * afterPropertiesSet is never reached.
 */
public class DynamicApiRequestChainService implements InitializingBean {

    public DynamicApiRequestChainService() {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is the concrete ApiRequestChainImpl rather than the ApiRequestChain interface,
     * so injection by type must offer that class.
     */
    public void setApiRequestChain(ApiRequestChainImpl reqChain) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no empty-map result; callers get the exception, not an empty entrance table.
     */
    public Map<String, ApiRequestChain> getEntranceChain() {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every serialNumber fails alike, null or unknown ones included; no lookup happens and nothing
     * is returned.
     */
    public ApiRequestChain getChain(String serialNumber) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message uses the '$' binary name, matching Class.getName() for this nested class, so it
     * lines up with class-loading logs.
     */
    private static class ApiRequestHandlerWrap {
        /**
         * None of these parameters are stored, and every accessor below throws whatever was
         * passed.
         */
        public ApiRequestHandlerWrap(Object stub, String key, String name, ApiRequestHandler handler) {
            throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService$ApiRequestHandlerWrap was loaded by " + ApiRequestHandlerWrap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public ApiRequestHandler getHandler() {
            throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService$ApiRequestHandlerWrap was loaded by " + ApiRequestHandlerWrap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public String getString() {
            throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService$ApiRequestHandlerWrap was loaded by " + ApiRequestHandlerWrap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
