package com.taobao.mtop.pandora;

import com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil;

import org.springframework.context.ApplicationContext;

/**
 * mtop context
 */
public class MtopPandoraSpringApplicationContext {

    public static ApplicationContext mtopInnerSprintCtx;

    public static void setMtopInnerSprintCtx(ApplicationContext mtopInnerSprintCtx) {
        MtopPandoraSpringApplicationContext.mtopInnerSprintCtx = mtopInnerSprintCtx;
        //并且给自己的SpringBeanGetUtil也赋值一次
        SpringBeanGetUtil.applicationContext = mtopInnerSprintCtx;
    }

    public static ApplicationContext getMtopInnerSprintCtx() {
        return mtopInnerSprintCtx;
    }

    /**
     * Unchecked cast: a bean of another type fails with ClassCastException where the caller
     * assigns the result, not here.
     */
    public static <T> T getBeanByInnerSpring(String beanName) {
        return (T) mtopInnerSprintCtx.getBean(beanName);
    }
}
