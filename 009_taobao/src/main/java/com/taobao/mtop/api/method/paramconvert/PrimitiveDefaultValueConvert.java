/*
 * Implements MethodParamConvert, and its only constructor takes a default value as a String. Every
 * constructor and method throws a RuntimeException. The message gives the class name, the class
 * loader that `getClassLoader()` reports, and a note that a particular container should load the
 * class. No field is declared, so the default value passed in has nowhere to be kept and no method
 * can return it.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;

import java.util.List;

public class PrimitiveDefaultValueConvert implements MethodParamConvert {
    /**
     * `defaultValue` is not read before the throw. A null, empty or malformed string gives the
     * same exception, so nothing is parsed or checked here.
     */
    public PrimitiveDefaultValueConvert(String defaultValue) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.PrimitiveDefaultValueConvert was loaded by " + PrimitiveDefaultValueConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than producing any default value, and the request is not read.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.PrimitiveDefaultValueConvert was loaded by " + PrimitiveDefaultValueConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not report a primitive or wrapper type. It throws the same loader message.
     */
    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.PrimitiveDefaultValueConvert was loaded by " + PrimitiveDefaultValueConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.PrimitiveDefaultValueConvert was loaded by " + PrimitiveDefaultValueConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws too, so there is no compile step that could validate the default value.
     */
    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.PrimitiveDefaultValueConvert was loaded by " + PrimitiveDefaultValueConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
