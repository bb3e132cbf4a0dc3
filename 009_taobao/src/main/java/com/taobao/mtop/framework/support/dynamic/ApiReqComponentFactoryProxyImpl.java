/*
 * Every constructor and method of this ApiRequestComponentFactory implementation throws a
 * RuntimeException as soon as it runs, so no instance can be built and no lookup result is ever
 * returned. The message includes the class loader that loaded this class, which shows on a failing
 * startup which loader picked the class up. Calls to getBizComponent, getBizComponentList or
 * setApplicationContext need an instance, and the constructors never return one.
 */
package com.taobao.mtop.framework.support.dynamic;

import com.taobao.mtop.framework.support.ApiRequestComponentFactory;

import java.lang.annotation.Annotation;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/**
 * Implements the factory interface so the type can be wired wherever that interface is expected,
 * but resolving to this class fails at construction.
 */
public class ApiReqComponentFactoryProxyImpl implements ApiRequestComponentFactory {

    /**
     * Both constructors throw before any field is set. The List and Object overloads differ only
     * in which one Java selects for an argument's static type: a List argument picks this one, and
     * anything else falls to the Object form.
     */
    public ApiReqComponentFactoryProxyImpl(List handlers) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.ApiReqComponentFactoryProxyImpl was loaded by " + ApiReqComponentFactoryProxyImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiReqComponentFactoryProxyImpl(Object handlers) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.ApiReqComponentFactoryProxyImpl was loaded by " + ApiReqComponentFactoryProxyImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a serial number, an annotation type and a bean type to pick one component. The body
     * throws for every combination, null arguments included, and returns nothing.
     */
    @Override
    public <T> T getBizComponent(String beanSerialNumber, Class<? extends Annotation> annotationClass, Class<T> beanType) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.ApiReqComponentFactoryProxyImpl was loaded by " + ApiReqComponentFactoryProxyImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same parameters as the single-component lookup, but typed to return a list. It throws before
     * any list is built, so callers never see an empty or partial result.
     */
    @Override
    public <T> List<T> getBizComponentList(String beanSerialNumber, Class<? extends Annotation> annotationClass, Class<T> beanType) {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.ApiReqComponentFactoryProxyImpl was loaded by " + ApiReqComponentFactoryProxyImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a Spring ApplicationContext and declares BeansException, but the body throws a
     * RuntimeException before the context is used or stored.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException("com.taobao.mtop.framework.support.dynamic.ApiReqComponentFactoryProxyImpl was loaded by " + ApiReqComponentFactoryProxyImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
