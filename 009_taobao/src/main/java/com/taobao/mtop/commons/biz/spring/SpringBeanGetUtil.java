/*
 * Holds an ApplicationContext in a public static field and looks beans up from it by name. The
 * constructor and setApplicationContext throw a RuntimeException naming this class and its class
 * loader. The field can therefore be filled only by assigning it directly, and until then
 * getApplicationContext returns null.
 */
package com.taobao.mtop.commons.biz.spring;

import org.springframework.context.ApplicationContext;

/**
 * 获取spring容器对象
 */
public class SpringBeanGetUtil {

	/**
	 * Shared by every caller that sees this class; getBean reads it with no null check.
	 */
	public static ApplicationContext applicationContext;

	public SpringBeanGetUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil").append(" was loaded by ").append(SpringBeanGetUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public static void setApplicationContext(ApplicationContext applicationContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil").append(" was loaded by ").append(SpringBeanGetUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		// The cast to T is unchecked, so a wrong type fails at the caller's assignment. For
		// example, String s = getBean("x") throws ClassCastException when bean x is an Integer. A
		// null context gives NullPointerException.
		return (T) applicationContext.getBean(name);
	}
}
