/*
 * Implements FieldWriter with a constructor that takes a RequestReader, a TypeConvert, a String
 * key and a return Class, and with the five interface methods. The constructor and every method
 * throw a RuntimeException built from the class name and its class loader, so no instance can be
 * created. The class declares no fields, so none of the constructor arguments is stored. Code that
 * goes through the FieldWriter interface gets the same failure from this class on any call.
 */
package com.taobao.mtop.api.method;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;

import java.util.List;

public class MapEntryWriter implements FieldWriter {
    /**
     * The accessor throws rather than returning the reader given to the constructor, because no
     * field holds it.
     */
    @Override
    public RequestReader getRequestReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public TypeConvert getTypeConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list is ever created here, so a caller walking nested writers stops with this exception
     * instead of seeing an empty list.
     */
    @Override
    public List<FieldWriter> getFieldWriters() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The String key and Class returnType arguments are accepted only to fit the signature; the
     * throw happens before either one is read, so a null key raises no NullPointerException.
     */
    public MapEntryWriter(RequestReader requestReader, TypeConvert typeConvert, String key, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * write throws before finalInstance or mtopRequest is read, so the target object is never
     * changed, whatever the request holds.
     */
    @Override
    public void write(Object finalInstance, MessageRequest mtopRequest) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getType throws and returns nothing, not even the returnType passed to the constructor.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MapEntryWriter was loaded by " + MapEntryWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
