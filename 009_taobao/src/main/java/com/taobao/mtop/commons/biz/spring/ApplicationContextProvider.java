package com.taobao.mtop.commons.biz.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.Ordered;

/**
 * Hands the context to {@link SpringBeanGetUtil}. Spring creates bean factory post-processors before
 * ordinary beans, so the context is there before any other bean starts.
 */
public class ApplicationContextProvider implements BeanFactoryPostProcessor, ApplicationContextAware, Ordered {

    public ApplicationContextProvider() {
    }

    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE;
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringBeanGetUtil.setApplicationContext(applicationContext);
    }
}
