/*
 * Groups static members for initializing a registry, registering readers under a key, looking up a
 * reader by property name and value, and testing a getter method name. Every one of them, and the
 * public constructor, throws an unchecked RuntimeException before doing any work, so no reader is
 * stored or returned. Because the methods are static, callers reach the throw without creating an
 * instance, so the failure shows at whichever call comes first: init, register, getRequestReader
 * or isExtensionGetter. The class-level unchecked-warning suppression has no effect on these
 * bodies.
 */
package com.taobao.mtop.api.requestreader;

/**
 * 所有RequestReader的工厂，通过该工厂来获取getter <br>
 * 
 * 
 */
@SuppressWarnings("unchecked")
public class RequestReaderFactory {

    /**
     * Creating an instance fails in the same way, so neither the static nor the instance route
     * gets past the throw.
     */
    public RequestReaderFactory() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestReaderFactory was loaded by ").append(RequestReaderFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is set up here; calling init before the other methods does not change their outcome,
     * since each throws on its own.
     */
    public static void init() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestReaderFactory was loaded by ").append(RequestReaderFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }



    /**
     * The key and the reader are neither validated nor stored, so null or duplicate keys make no
     * difference: the call fails the same way.
     */
    public static void register(String key, RequestReader requestReader) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestReaderFactory was loaded by ").append(RequestReaderFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 根据属性key，获取相应的RequestReader;
     * 
     * @param propName
     * @param propValue: 属性值
     */
    public static RequestReader getRequestReader(String propName,
                                                 Object propValue) {
        // No lookup happens and no RequestReader is returned; propName and propValue are not read,
        // so null arguments give this exception rather than a NullPointerException.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestReaderFactory was loaded by ").append(RequestReaderFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The method name is not examined and no boolean is produced; the call completes only by
     * throwing.
     */
    public static boolean isExtensionGetter(String getterMethodName) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestReaderFactory was loaded by ").append(RequestReaderFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
