/*
 * Implements FieldWriter with two constructors, one of which adds a boolean flag, a getter and
 * setter for that flag, and the five interface methods. Each constructor and method throws a
 * RuntimeException built from the class name and its class loader. No field backs the flag, so
 * setting it and then reading it never yields a value. Because both constructors throw, instances
 * exist only as a declared type that code can refer to.
 */
package com.taobao.mtop.api.method;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;

import java.util.List;

public class SimpleFiledWriter implements FieldWriter {
    /**
     * 是否区分包装类型
     */
    public boolean isDistinctWrapType() {
        // The flag getter throws instead of returning a default of true or false.
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter keeps nothing, so a following isDistinctWrapType() call still throws.
     */
    public void setDistinctWrapType(boolean distinctWrapType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three-argument form does not delegate to the four-argument one through this(...); it
     * throws on its own, so no default flag value is ever chosen.
     */
    public SimpleFiledWriter(RequestReader requestReader, TypeConvert typeConvert, FieldMethod fieldMethod) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The trailing boolean is the only difference from the other constructor, and it is ignored as
     * well, since the throw comes first.
     */
    public SimpleFiledWriter(RequestReader requestReader, TypeConvert typeConvert, FieldMethod fieldMethod,
                             boolean distinctWrapType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The reader passed to either constructor is never stored, so this accessor can only throw.
     */
    @Override
    public RequestReader getRequestReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The converter accessor fails the same way, whichever constructor was written in the calling
     * code.
     */
    @Override
    public TypeConvert getTypeConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No nested list exists; a caller walking the writer tree stops here with the exception.
     */
    @Override
    public List<FieldWriter> getFieldWriters() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * write throws before reading its arguments, so the flag has no effect on it and the target
     * object is never changed.
     */
    @Override
    public void write(Object finalInstance, MessageRequest mtopRequest) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getType throws, so callers that pick a writer by type get the exception instead of a Class.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.SimpleFiledWriter was loaded by " + SimpleFiledWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
