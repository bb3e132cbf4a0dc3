/*
 * Declares a Spring hook meant to take part in bean-factory post-processing, receive the
 * ApplicationContext and report its position among other post-processors. Every member, the
 * constructor included, throws a RuntimeException naming this class and its class loader, so none
 * of these callbacks completes. Spring creates BeanFactoryPostProcessor beans early in a context
 * refresh, before ordinary beans. If this class is registered as a bean, the exception therefore
 * surfaces during context startup rather than at first use.
 */
package com.taobao.mtop.commons.biz.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.Ordered;

/**
 * Implementing Ordered lets Spring sort this post-processor against others by getOrder(), but that
 * needs an instance, and the constructor throws before one exists.
 */
public class ApplicationContextProvider implements BeanFactoryPostProcessor, ApplicationContextAware, Ordered {

    public ApplicationContextProvider() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.ApplicationContextProvider").append(" was loaded by ").append(ApplicationContextProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getOrder() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.ApplicationContextProvider").append(" was loaded by ").append(ApplicationContextProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.ApplicationContextProvider").append(" was loaded by ").append(ApplicationContextProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Would receive the context from Spring as an ApplicationContextAware bean; it throws as well,
     * so this class never stores a context.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.ApplicationContextProvider").append(" was loaded by ").append(ApplicationContextProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
