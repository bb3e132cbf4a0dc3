/*
 * An ApiRequestComponentFactory that offers the same two lookups as ApiReqComponentFactoryImpl,
 * plus setters for the application context and a component-cache flag, without implementing
 * InitializingBean. Every body here, the constructor included, throws a RuntimeException whose
 * message names this class and its class loader, so no call completes normally.
 */
package com.taobao.mtop.framework.support;

import java.lang.annotation.Annotation;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

public class ApiReqComponentFactoryLazyImpl implements ApiRequestComponentFactory {
    /**
     * Never assigned in this class, since its setter throws before storing anything.
     */
    protected ApplicationContext applicationContext;

    /**
     * As the only constructor, it means no object of this class or of any subclass can be created,
     * so the instance methods below never get an object to run on.
     */
    public ApiReqComponentFactoryLazyImpl() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryLazyImpl was loaded by ").append(ApiReqComponentFactoryLazyImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public <T> T getBizComponent(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryLazyImpl was loaded by ").append(ApiReqComponentFactoryLazyImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public <T> List<T> getBizComponentList(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryLazyImpl was loaded by ").append(ApiReqComponentFactoryLazyImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Unlike the eager factory's setter, this throws before the field is set.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryLazyImpl was loaded by ").append(ApiReqComponentFactoryLazyImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for both true and false, before any state changes.
     */
    public void setEnableBizComponentCache(boolean enable) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryLazyImpl was loaded by ").append(ApiReqComponentFactoryLazyImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
