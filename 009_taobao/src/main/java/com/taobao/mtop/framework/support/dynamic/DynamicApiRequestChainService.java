/*
 * Builds one request chain per entrance type from a template chain and serves lookups by entrance
 * name. The template must be injected through setApiRequestChain before Spring calls
 * afterPropertiesSet. That call gives the template's handlers to a new ApiRequestChainImpl for
 * each EntranceType except ALL, labels the chain with the type string, initialises it and stores
 * it in the map. getChain then reads from that map. getEntranceChain and the nested wrapper throw
 * a RuntimeException naming their class loader instead of returning.
 */
package com.taobao.mtop.framework.support.dynamic;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.chain.ApiRequestChain;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * 每个入口一条请求链：由模板请求链的处理过程生成，标签为入口名.
 */
public class DynamicApiRequestChainService implements InitializingBean {

    /**
     * Template chain; only its handlers are read. If it is still null when afterPropertiesSet
     * runs, the first non-ALL entrance fails with a NullPointerException.
     */
    private ApiRequestChainImpl apiRequestChain;

    /**
     * Keyed by EntranceType.getType() and filled only in afterPropertiesSet, so any lookup made
     * before that returns null.
     */
    private final Map<String, ApiRequestChain> entranceChain = new HashMap<String, ApiRequestChain>();

    public DynamicApiRequestChainService() {
    }

    public void setApiRequestChain(ApiRequestChainImpl reqChain) {
        this.apiRequestChain = reqChain;
    }

    public Map<String, ApiRequestChain> getEntranceChain() {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService was loaded by " + DynamicApiRequestChainService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 入口名对应的请求链，未定义时为null
     */
    public ApiRequestChain getChain(String serialNumber) {
        // A null name returns null without touching the map. Because HashMap.get gives null for a
        // missing key, an unknown name also yields null.
        return serialNumber == null ? null : entranceChain.get(serialNumber);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        for (EntranceType entranceType : EntranceType.values()) {
            // ALL is skipped, so it never gets a chain of its own.
            if (entranceType == EntranceType.ALL) {
                continue;
            }
            // Each entrance gets a separate chain object, so labels do not collide even though
            // every chain starts from the same handler source.
            ApiRequestChainImpl chain = new ApiRequestChainImpl();
            chain.setLabel(entranceType.getType());
            chain.setHandlers(apiRequestChain.getHandlers());
            // Label and handlers are set first, and only then is the chain's own
            // afterPropertiesSet called, the same order Spring uses when it initialises a bean
            // after property injection.
            chain.afterPropertiesSet();
            // Two entrance types with the same type string would map to one key, and the later
            // chain would replace the earlier one.
            entranceChain.put(entranceType.getType(), chain);
        }
    }

    /**
     * Nested holder whose constructor and accessors all throw a RuntimeException; the outer class
     * never creates one.
     */
    private static class ApiRequestHandlerWrap {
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
