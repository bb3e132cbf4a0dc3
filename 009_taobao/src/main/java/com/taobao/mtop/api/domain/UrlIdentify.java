/*
 * A runtime field annotation, marked as a Jackson annotation, whose schema element defaults to the
 * "http" constant.
 */
package com.taobao.mtop.api.domain;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface UrlIdentify {
    /**
     * The default is SCHEMA_HTTP, the scheme name without a trailing colon.
     */
    String schema() default SchemaConstant.SCHEMA_HTTP;
}
