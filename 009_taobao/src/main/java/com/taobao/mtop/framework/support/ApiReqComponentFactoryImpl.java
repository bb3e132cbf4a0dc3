package com.taobao.mtop.framework.support;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;

/**
 * Spring would call afterPropertiesSet after injection. Here creating the bean already fails when
 * Spring runs the throwing constructor, so that callback is never reached.
 */
public class ApiReqComponentFactoryImpl implements ApiRequestComponentFactory, InitializingBean {
    /**
     * Never assigned, because the constructor and the setter both throw first.
     */
    protected ApplicationContext applicationContext;

    public ApiReqComponentFactoryImpl() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws a RuntimeException even though the signature allows any checked Exception.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of bizType, annotation or componentClass, null arguments included. No
     * lookup happens.
     */
    @Override
    public <T> T getBizComponent(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No list is returned, not even an empty one. The call always throws.
     */
    @Override
    public <T> List<T> getBizComponentList(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The raw Class values carry no compile-time type check. The method throws before reading any
     * entry.
     */
    public void setBizTypeAndComponent(Map<Class<? extends Annotation>, Class> map) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declares BeansException but throws a plain RuntimeException, so a handler catching only
     * BeansException will not catch it.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.ApiReqComponentFactoryImpl was loaded by ").append(ApiReqComponentFactoryImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
