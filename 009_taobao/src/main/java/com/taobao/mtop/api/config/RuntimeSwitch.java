/*
 * Holds two boolean runtime switches, one for URL adapter logging and one for string-to-schema-URL
 * adaptation, as getter/setter pairs. Every member here, the constructor included, throws a
 * RuntimeException whose message names the class loader that loaded this class. As loaded from
 * this source, no switch value is ever stored or read, and any code path that touches the class
 * fails at the first call.
 */
package com.taobao.mtop.api.config;

/**
 * 占位类，真实实现由 Pandora Container 提供，直接加载时所有方法均抛出异常
 */
public class RuntimeSwitch {

    /**
     * Because the constructor throws, no instance can be built with new. A subclass cannot be
     * built either, since its constructor must run this one first.
     */
    public RuntimeSwitch() {
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isEnableUrlAdapterLogger(){
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableUrlAdapterLogger(boolean enableUrlAdapterLogger) {
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isEnableStringAdapter2SchemaUrl(){
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableStringAdapter2SchemaUrl(boolean enableStringAdapter2SchemaUrl) {
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throwing here too means even logging a reference or concatenating it into a string would
     * fail.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.config.RuntimeSwitch was loaded by " + RuntimeSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
