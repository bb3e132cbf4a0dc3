/*
 * Declares a checked exception type, a subclass of ClassNotFoundException, whose constructors
 * throw a RuntimeException instead of completing, so no instance can be created. Each message
 * names this class and the class loader that loaded it.
 */
package com.taobao.mtop.commons.utils;

/**
 * Because it is a ClassNotFoundException, code may declare and catch it as one, but the unchecked
 * RuntimeException thrown by any constructor escapes such catch blocks.
 */
public class ServiceNotFoundException extends ClassNotFoundException {

    /**
     * Each constructor builds the same message from getClassLoader(), which String conversion
     * shows as "null" when the bootstrap loader defined the class.
     */
    public ServiceNotFoundException() {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.ServiceNotFoundException was loaded by ").append(ServiceNotFoundException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public ServiceNotFoundException(String msg) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.ServiceNotFoundException was loaded by ").append(ServiceNotFoundException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * The RuntimeException is built with no cause, so the passed throwable does not appear in its
     * stack trace.
     */
    public ServiceNotFoundException(Throwable throwable) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.ServiceNotFoundException was loaded by ").append(ServiceNotFoundException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public ServiceNotFoundException(String msg, Throwable throwable) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.ServiceNotFoundException was loaded by ").append(ServiceNotFoundException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}
}
