/*
 * Implements MethodParamConvert and adds a getter and an adder for FieldWriter objects, but each
 * constructor and method throws a RuntimeException right away. The class declares no field, so no
 * list of writers exists for `getFieldWriters` to return or `addFieldWriter` to extend. The
 * exception text names this class, the class loader reported by `getClassLoader()`, and a
 * particular container that should load the class instead. The message is concatenated anew on
 * every call, so it reflects whatever loader is current for this class literal.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.method.FieldWriter;

import java.util.List;

public class MapParamConvert implements MethodParamConvert {
    public MapParamConvert() {
        // A no-argument constructor that throws, so no MapParamConvert can be created with `new`.
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no backing list, so this cannot return an empty list or null. It throws before any
     * return.
     */
    public List<FieldWriter> getFieldWriters() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The writer argument is not kept, so adding the same writer twice, or adding null, leads to
     * the same exception.
     */
    public void addFieldWriter(FieldWriter writer) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not read the MessageRequest or any writers. It throws the same loader message as the
     * other members.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Expressions are neither stored nor checked. The list can be null or contain duplicates, and
     * the outcome is still the exception.
     */
    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.MapParamConvert was loaded by " + MapParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
