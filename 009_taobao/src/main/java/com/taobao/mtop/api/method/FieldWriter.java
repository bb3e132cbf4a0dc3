/*
 * Declares a contract of five abstract methods: accessors for a RequestReader, a TypeConvert, a
 * list of nested FieldWriter objects and a raw Class, plus write, which takes a target object and
 * a MessageRequest.
 */
package com.taobao.mtop.api.method;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;

import java.util.List;

public interface FieldWriter {
    public RequestReader getRequestReader();

    public TypeConvert getTypeConvert();

    /**
     * The element type is FieldWriter itself, so writers can hold other writers and form a tree.
     */
    public List<FieldWriter> getFieldWriters();

    /**
     * MapEntryWriter, ObjectFieldWriter and SimpleFiledWriter implement this method, and each of
     * their bodies throws before using either argument.
     */
    public void write(Object instance, MessageRequest mtopRequest);

    public Class getType();
}
