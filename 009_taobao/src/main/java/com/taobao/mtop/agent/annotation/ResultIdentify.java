/*
 * Memberless marker annotation placed on classes or interfaces, retained at runtime so reflection
 * can check for it.
 */
package com.taobao.mtop.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultIdentify {
}
