/*
 * Declares a callback shape, TCCLoaderTemplate, whose process() yields a T. Alongside it sit a
 * static wrapTCCLoaderSet that accepts such a template and returns T, and an abstract adapter for
 * callbacks that return nothing. Of these, only the interface is usable: wrapTCCLoaderSet, the
 * outer constructor and each member of the adapter throw a RuntimeException naming the class and
 * its class loader. A template can be written as a lambda such as () -> "x", but passing it to
 * wrapTCCLoaderSet throws before process() is called.
 */
package com.taobao.mtop.commons.biz.utils;

public class TCCLoaderSetUtils {

    public TCCLoaderSetUtils() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils").append(" was loaded by ").append(TCCLoaderSetUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static <T> T wrapTCCLoaderSet(TCCLoaderTemplate<T> template) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils").append(" was loaded by ").append(TCCLoaderSetUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Has a single abstract method, so lambdas and method references can implement it.
     */
    public interface TCCLoaderTemplate<T> {
        T process();
    }

    /**
     * Implements the raw interface, so process() returns Object, and subclasses supply
     * doProcess(). Every subclass instance fails to build, because its constructor must call this
     * throwing constructor.
     */
    public abstract static class TCCLoaderTemplateWithoutResult implements TCCLoaderTemplate {

        public TCCLoaderTemplateWithoutResult() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils$TCCLoaderTemplateWithoutResult").append(" was loaded by ").append(TCCLoaderTemplateWithoutResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        public Void process_2() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils$TCCLoaderTemplateWithoutResult").append(" was loaded by ").append(TCCLoaderTemplateWithoutResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        public abstract void doProcess();

        @Override
        public Object process() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils$TCCLoaderTemplateWithoutResult").append(" was loaded by ").append(TCCLoaderTemplateWithoutResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

    }

}
