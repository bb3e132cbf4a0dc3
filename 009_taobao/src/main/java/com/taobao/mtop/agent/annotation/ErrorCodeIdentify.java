package com.taobao.mtop.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被@ErrorCodeIdentify注解的属性，表明服务和接口的调用结果返回值中哪个字段是错误码
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorCodeIdentify {
}
