/*
 * Every entry point throws a RuntimeException, and no XML work happens. The message says which
 * class loader loaded JaxbUtil and that the class must be loaded by the container named there. The
 * constructor itself throws, so no instance can exist and marshal and unmarshal cannot be reached
 * in practice.
 */
package com.taobao.mtop.commons.utils.xml;

/**
 * 占位类，实际实现由Pandora容器加载；直接加载时所有方法均抛出异常.
 */
public class JaxbUtil {

    /**
     * Throws before any state is kept. A subclass constructor has to call this one, the only
     * constructor, so subclassing fails the same way.
     */
    public JaxbUtil(Class<?>... types) {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.mtop.commons.utils.xml.JaxbUtil was loaded by ")
                .append(JaxbUtil.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String marshal(Object root) {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.mtop.commons.utils.xml.JaxbUtil was loaded by ")
                .append(JaxbUtil.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * T is never bound to a value because the method only throws.
     */
    public <T> T unmarshal(String xml) {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.mtop.commons.utils.xml.JaxbUtil was loaded by ")
                .append(JaxbUtil.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
