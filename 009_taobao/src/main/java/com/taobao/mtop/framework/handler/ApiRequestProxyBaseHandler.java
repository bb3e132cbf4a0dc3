package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.support.ApiRequestComponentFactory;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * 代理链处理基类
 *
 */
public abstract class ApiRequestProxyBaseHandler<T> implements ApiRequestHandler, ApiRequestProxyComponent {

    /** handler名称 **/
    protected String handlerName;
    /** biz annotation type**/
    protected Class<? extends Annotation> bizTypeAnnotation;
    /**  代理链component工厂 **/
    protected ApiRequestComponentFactory apiRequestComponentFactory;
    /**
     * Static, so one field is shared by every handler subclass. Nothing in this class assigns it.
     */
    protected static MtopLogger LOGGER;

    /**
     * Every subclass constructor runs this first through the implicit super(), so constructing any
     * proxy handler throws with this class named in the message. Outside Pandora Container no
     * instance can exist.
     */
    public ApiRequestProxyBaseHandler(){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning handlerName.
     */
    @Override
    public String getHandlerName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Implements ApiRequestProxyComponent; throws rather than returning bizTypeAnnotation.
     */
    @Override
    public Class<? extends Annotation> getBizTypeAnnotation() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * 根据outapi名从代理链组件工厂中获取指定的component
     *
     */
    protected T getBizComponent(String outApi){
        // T is fixed by the subclass, for example ApiRequestChecker for ApiRequestCheckerHandler.
        // Throws for any outApi, including null.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 根据outapi名从代理链组件工厂中获取指定的componentList
     *
     */
    protected List<T> getBizComponentList(String outApi){
        // Throws for any outApi, so no list, empty or otherwise, is ever returned.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The setters throw too, so handlerName, bizTypeAnnotation and the factory cannot be injected
     * into this class.
     */
    public void setHandlerName(String handlerName) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setBizTypeAnnotation(Class<? extends Annotation> bizTypeAnnotation) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setApiRequestComponentFactory(ApiRequestComponentFactory apiRequestComponentFactory) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning the injected factory.
     */
    @Override
    public ApiRequestComponentFactory getApiRequestComponentFactory() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 获取调用信息
     *
     */
    protected ApiContext getApiContext(ApiRequestChainContext reqContext){
        // Throws for any reqContext, including null.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 转string
     *
     */
    @Override
    public String toString() {
        // Because toString throws, string concatenation or logging of a handler instance fails as
        // well.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestProxyBaseHandler was loaded by ").append(ApiRequestProxyBaseHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
