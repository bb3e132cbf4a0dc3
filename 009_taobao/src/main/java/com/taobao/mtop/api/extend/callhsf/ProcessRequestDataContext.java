/*
 * Static put, get and remove for a single ProcessRequestData. All three throw a RuntimeException
 * naming this class's loader, so nothing is held from one call to the next.
 */
package com.taobao.mtop.api.extend.callhsf;

/**
 * Final and declaring no constructor, so the implicit public constructor is its only member that
 * returns normally.
 */
public final class ProcessRequestDataContext {

    public static void put(ProcessRequestData data) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestDataContext was loaded by " 
                + ProcessRequestDataContext.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void remove() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestDataContext was loaded by " 
                + ProcessRequestDataContext.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return ProcessRequestData but throws, so it yields neither a stored instance nor
     * null.
     */
    public static ProcessRequestData get() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestDataContext was loaded by " 
                + ProcessRequestDataContext.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
