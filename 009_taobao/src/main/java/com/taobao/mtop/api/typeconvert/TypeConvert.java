/*
 * Declares getParameterType, returning a Class, and two convert overloads, one also taking a
 * target Class.
 */
package com.taobao.mtop.api.typeconvert;

public interface TypeConvert {

    Class getParameterType();

    Object convert(Object pType);

    Object convert(Object pType, Class clazz);

}
