/*
 * Implements TypeConvert and also exposes a date-format getter and setter, but all six members
 * throw a RuntimeException with the same message. The message names the class and the loader that
 * actually loaded it and points to the expected container. No field backs the format, so neither
 * accessor keeps or returns a pattern, and the constructor throws before any of them can be called
 * on a new instance.
 */
package com.taobao.mtop.api.typeconvert;

public class DateConvert implements TypeConvert {

    /**
     * Throws during construction, so new DateConvert() never returns and setDateFormat has no
     * instance to act on.
     */
    public DateConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a format string. There is no field it could read from.
     */
    public String getDateFormat() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The dateFormat argument is dropped. The call throws whether the pattern is null, empty or
     * valid, so no later conversion can use it.
     */
    public void setDateFormat(String dateFormat) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than naming the date class it handles.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never parses param. Strings, numbers and null all end in the same exception.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * returnType is not consulted. The method throws exactly as the one-argument overload does.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DateConvert was loaded by " + DateConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
