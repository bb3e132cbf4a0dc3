/*
 * Implements FieldWriter with a constructor taking a return Class, a RequestReader, a default
 * TypeConvert and a FieldMethod, plus an addFieldWriter method and the five interface methods. The
 * constructor and every method throw a RuntimeException built from the class name and its class
 * loader. Since FieldMethod's own constructor also throws, no FieldMethod object can come from
 * that class to pass in here. No field exists, so nothing added or passed in is kept between
 * calls.
 */
package com.taobao.mtop.api.method;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;

import java.util.List;

public class ObjectFieldWriter implements FieldWriter {
    /**
     * All four arguments are ignored; the throw comes first, so null for any of them gives this
     * exception rather than a NullPointerException.
     */
    public ObjectFieldWriter(Class returnType, RequestReader requestReader, TypeConvert defaultTypeConvert,
                             FieldMethod fieldMethod) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no list to add to: addFieldWriter(w) followed by getFieldWriters() fails on the
     * first call, and adding the same writer twice cannot create a duplicate.
     */
    public void addFieldWriter(FieldWriter fieldWriter) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns nothing; the reader given to the constructor was never stored.
     */
    @Override
    public RequestReader getRequestReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default converter from the constructor is not kept either, so this accessor can only
     * throw.
     */
    @Override
    public TypeConvert getTypeConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list accessor throws instead of returning an empty or partly filled list.
     */
    @Override
    public List<FieldWriter> getFieldWriters() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * write throws before reading finalInstance, mtopRequest or any nested writer, so no nested
     * writer is ever called and the target keeps its values.
     */
    @Override
    public void write(Object finalInstance, MessageRequest mtopRequest) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return Class given to the constructor is not reported back; this call throws like the
     * rest.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.ObjectFieldWriter was loaded by " + ObjectFieldWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
