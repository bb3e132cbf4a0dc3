/*
 * Runtime-retained annotation for type declarations, holding EntranceType values that reflection
 * can read.
 */
package com.taobao.mtop.framework.handler.annotation;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MTOP API执行器注解，可标注单组件，也可标注多组件
 */
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface MtopApiX5Execute {

    // Required: with no default, each use must give it, though an empty array compiles.
    EntranceType[] supportEntrance();

}
