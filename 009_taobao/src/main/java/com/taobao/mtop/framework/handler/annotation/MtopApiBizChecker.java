/*
 * Runtime annotation for type declarations, holding EntranceType values. It carries the
 * MtopApiMultiComponent marker, which reflection can find on this annotation type.
 */
package com.taobao.mtop.framework.handler.annotation;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MTOP API业务校验注解，可标注单组件，也可标注多组件
 */
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@MtopApiMultiComponent
public @interface MtopApiBizChecker {

    // Required: no default exists, though an empty array compiles.
    EntranceType[] supportEntrance();

}
