/*
 * Memberless marker annotation for fields, retained at runtime so reflection can locate the
 * annotated field.
 */
package com.taobao.mtop.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SuccessIdentify {
}
