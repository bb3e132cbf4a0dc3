/*
 * Implements MethodParamConvert and also declares accessors for a parameter type, a RequestReader,
 * a TypeConvert and a boolean flag, plus two constructors that take those values. The class
 * declares no field, and every constructor, accessor and interface method throws a
 * RuntimeException as its only statement. So no reader, converter or type is stored, and the
 * getter and setter pairs do not round-trip values: `setParamType(String.class)` followed by
 * `getParamType()` throws at the first call. The message joins the class name, the loader reported
 * by `getClassLoader()`, and a note that a particular container should load the class instead.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;

import java.util.List;

public class SimpleParamConvert implements MethodParamConvert {
    /**
     * Throws instead of returning a Class, so it gives no way to tell apart from `getType` below.
     */
    public Class getParamType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * `paramType` is not stored. Null or any Class gives the same exception.
     */
    public void setParamType(Class paramType) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a RequestReader, so callers cannot reach a reader through this
     * object.
     */
    public RequestReader getReader() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a TypeConvert, and nothing set by a constructor can be read
     * back.
     */
    public TypeConvert getConvert() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so the flag has no readable value, not even the default `false` of a boolean field.
     */
    public boolean isDistinctWrapType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean argument is discarded. `true` and `false` both produce the exception.
     */
    public void setDistinctWrapType(boolean distinctWrapType) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three-argument constructor does not delegate to the four-argument one through
     * `this(...)`. It builds and throws its own exception, so no default for `distinctWrapType` is
     * applied.
     */
    public SimpleParamConvert(RequestReader reader, TypeConvert convert, Class paramType) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * `reader`, `convert`, `paramType` and `distinctWrapType` are not read or checked before the
     * throw, so null arguments fail the same way as valid ones.
     */
    public SimpleParamConvert(RequestReader reader, TypeConvert convert, Class paramType, boolean distinctWrapType) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not call a RequestReader or TypeConvert on the request. It throws before touching it.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The expressions list is dropped, and the exception occurs whatever its contents.
     */
    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so no reader or converter setup happens here.
     */
    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.SimpleParamConvert was loaded by " + SimpleParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
