/*
 * Annotates fields with a description, a parameter name and a need flag, all readable through
 * reflection at runtime.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) 
@Target(ElementType.FIELD)
public @interface ResponseDesc {
	
	String description() default "";

	String cParamName() default "";
	
	boolean isNeed() default false;
	
}
