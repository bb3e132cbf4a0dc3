// Stand-in for the fastjson API on Jackson: the field/getter/setter annotation the beans use.
// JSON reads it through its Jackson annotation introspector.
package com.alibaba.fastjson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JSONField {

    /** Key of the property in JSON text; empty keeps the bean name. */
    String name() default "";

    /** False leaves the property out of written JSON. */
    boolean serialize() default true;

    /** False leaves the property unset when reading JSON. */
    boolean deserialize() default true;
}
