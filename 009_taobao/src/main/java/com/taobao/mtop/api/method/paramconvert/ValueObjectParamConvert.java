/*
 * Implements MethodParamConvert, takes a Class in its constructor, and offers a getter and an
 * adder for FieldWriter objects, but each member throws a RuntimeException at once. No field is
 * declared, so neither the Class passed in nor any added writer is kept, and `convert` cannot
 * build an object from the request. The exception message concatenates the class name, the class
 * loader reported by `getClassLoader()`, and a note that a particular container should load the
 * class. Every call, whatever its arguments or order, ends in that exception.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.method.FieldWriter;

import java.util.List;

public class ValueObjectParamConvert implements MethodParamConvert {
    /**
     * Placed before the constructor in the source, which has no effect on behaviour in Java. It
     * throws instead of returning a writer list.
     */
    public List<FieldWriter> getFieldWriters() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The `type` argument is not stored or checked, so a null Class or an interface type fails in
     * the same way.
     */
    public ValueObjectParamConvert(Class type) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The writer is not added anywhere. A duplicate or null writer makes no difference before the
     * throw.
     */
    public void addFieldWriter(FieldWriter writer) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No object of the constructor's type is created or filled from the request. The method
     * throws.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not return the Class given to the constructor, since nothing was stored. It throws the
     * loader message.
     */
    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores its argument, and the exception comes before any expression is looked at.
     */
    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so there is no compiled state for `convert` to use afterwards.
     */
    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ValueObjectParamConvert was loaded by " + ValueObjectParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
