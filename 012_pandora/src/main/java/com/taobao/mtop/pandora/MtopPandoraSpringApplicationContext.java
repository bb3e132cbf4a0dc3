/*
 * Keeps the plugin's inner Spring ApplicationContext in a static field and mirrors it into
 * SpringBeanGetUtil, so both lookups see the same context.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil;

import org.springframework.context.ApplicationContext;

/**
 * mtop context
 */
public class MtopPandoraSpringApplicationContext {

    public static ApplicationContext mtopInnerSpringCtx;

    public static void setMtopInnerSpringCtx(ApplicationContext mtopInnerSpringCtx) {
        MtopPandoraSpringApplicationContext.mtopInnerSpringCtx = mtopInnerSpringCtx;
        //并且给自己的SpringBeanGetUtil也赋值一次
        SpringBeanGetUtil.applicationContext = mtopInnerSpringCtx;
    }

    public static ApplicationContext getMtopInnerSpringCtx() {
        return mtopInnerSpringCtx;
    }

    public static <T> T getBeanByInnerSpring(String beanName) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller.
        // Calling before the context is set fails with NullPointerException, because the field
        // starts null.
        return (T) mtopInnerSpringCtx.getBean(beanName);
    }
}
