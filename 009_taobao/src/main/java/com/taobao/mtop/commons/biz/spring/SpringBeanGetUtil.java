package com.taobao.mtop.commons.biz.spring;

import org.springframework.context.ApplicationContext;

/**
 * 获取spring容器对象
 */
public class SpringBeanGetUtil {

	public static ApplicationContext applicationContext;

	public SpringBeanGetUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil").append(" was loaded by ").append(SpringBeanGetUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public static void setApplicationContext(ApplicationContext applicationContext) {
		SpringBeanGetUtil.applicationContext = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		return (T) applicationContext.getBean(name);
	}
}
