/*
 * Implements MethodParamConvert, but its no-argument constructor and all four interface methods
 * throw a RuntimeException as their only statement. The message concatenates the fully qualified
 * class name, the class loader returned by `getClassLoader()`, and a note that a particular
 * container, not that loader, should load it. No field is declared, so nothing is shared between
 * the methods and call order has no effect: any first call fails.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;

import java.util.List;

public class NullObjectParamConvert implements MethodParamConvert {
    public NullObjectParamConvert() {
        // Throwing here stops `new NullObjectParamConvert()` from completing, so none of the
        // methods below can be reached through a normally built instance.
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.NullObjectParamConvert was loaded by " + NullObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Whatever the class name suggests, this does not return null. It throws without reading the
     * request.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.NullObjectParamConvert was loaded by " + NullObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws in place of returning a type, so callers that expect a Class get the exception.
     */
    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.NullObjectParamConvert was loaded by " + NullObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.NullObjectParamConvert was loaded by " + NullObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.NullObjectParamConvert was loaded by " + NullObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
