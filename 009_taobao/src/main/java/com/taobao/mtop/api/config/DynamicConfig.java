/*
 * Lists the settings for dynamic updates as getter and setter pairs: the environment name, an
 * online flag, two mock conditions, a set of HTTPS domains, a domain mapping and an API-removal
 * switch. Every constructor and method here only throws a RuntimeException. Each message joins the
 * class name, the class loader that loaded this class and a note that the Pandora Container should
 * load it instead. The class has no fields, so nothing is stored between calls. Since the
 * constructor throws, ordinary construction never yields an instance whose methods could run.
 */
package com.taobao.mtop.api.config;

import java.util.Map;
import java.util.Set;

/**
 * 动态更新配置
 */
public class DynamicConfig {

    /**
     * Throws before any instance exists, so MtopAgentConfig.dynamicConfig cannot be filled by
     * calling new DynamicConfig(). The loader is turned into text by string concatenation, so a
     * bootstrap loader prints as null in the message.
     */
    public DynamicConfig() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The env getter and setter keep no value: the setter throws before it could store its
     * argument, and the getter throws rather than returning null or a default.
     */
    public String getEnv() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnv(String env) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both accessors of the string-field mock condition throw, so no MockStringFieldCondition is
     * handed out or accepted, whatever the argument, null included.
     */
    public MockStringFieldCondition getMockStringFieldCondition() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMockStringFieldCondition(MockStringFieldCondition mockStringFieldCondition) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getter and setter for the HTTPS domain set throw on every call, so an empty or null set
     * gets the same exception as a full one.
     */
    public Set<String> getStringAdapter2HttpsSchemaDomains() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setStringAdapter2HttpsSchemaDomains(Set<String> stringAdapter2HttpsSchemaDomains) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The domain mapping is typed as String to String, yet neither accessor reads or writes a map;
     * each call ends in the exception.
     */
    public Map<String, String> getDomainConvergeMapping() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDomainConvergeMapping(Map<String, String> domainConvergeMapping) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isOnlineEnv never returns true or false, and setOnlineEnv throws for either argument, so the
     * flag can be neither read nor changed.
     */
    public boolean isOnlineEnv() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOnlineEnv(boolean onlineEnv) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The marked-URL mock condition accessors mirror the string-field pair above and throw in the
     * same way for any argument.
     */
    public MockMarkedUrlCondition getMockMarkedUrlCondition() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMockMarkedUrlCondition(MockMarkedUrlCondition mockMarkedUrlCondition) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The API-removal switch has no backing value; both accessors throw for either boolean.
     */
    public boolean isEnableApiRemoveIfNotExist() {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableApiRemoveIfNotExist(boolean enableApiRemoveIfNotExist) {
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        // toString throws too, so logging or string-concatenating a DynamicConfig reference raises
        // the same exception instead of printing it.
        throw new RuntimeException("com.taobao.mtop.api.config.DynamicConfig was loaded by " + DynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
