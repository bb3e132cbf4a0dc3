/*
 * Declares a mock condition meant to test an expKeys string and an app name against per-app sets
 * of strings. Every member, constructor included, only throws a RuntimeException naming the class,
 * its loader and the Pandora Container.
 */
package com.taobao.mtop.api.config;

import java.util.Map;
import java.util.Set;

public class MockStringFieldCondition {

    public MockStringFieldCondition() {
        throw new RuntimeException("com.taobao.mtop.api.config.MockStringFieldCondition was loaded by " + MockStringFieldCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike MockMarkedUrlCondition, there is no getter for appInfos; this setter throws and
     * stores nothing, for any map or null.
     */
    public void setAppInfos(Map<String, Set<String>> appInfos) {
        throw new RuntimeException("com.taobao.mtop.api.config.MockStringFieldCondition was loaded by " + MockStringFieldCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * match throws for any expKeys and app, so no boolean result is ever returned.
     */
    public boolean match(String expKeys, String app) {
        throw new RuntimeException("com.taobao.mtop.api.config.MockStringFieldCondition was loaded by " + MockStringFieldCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        // toString throws like the other members, so even printing an instance raises the
        // exception.
        throw new RuntimeException("com.taobao.mtop.api.config.MockStringFieldCondition was loaded by " + MockStringFieldCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
