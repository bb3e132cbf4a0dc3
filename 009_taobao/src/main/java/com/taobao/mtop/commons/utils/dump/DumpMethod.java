/*
 * Marks methods with an annotation kept at run time, so reflection can find them.
 */
package com.taobao.mtop.commons.utils.dump;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface DumpMethod {
}
