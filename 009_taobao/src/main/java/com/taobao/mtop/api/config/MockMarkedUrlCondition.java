/*
 * Declares a mock condition meant to test a URL and an app name against per-app sets of strings.
 * Its constructor and every method only throw a RuntimeException naming this class, the loader
 * that loaded it and the Pandora Container. It keeps no fields, so no app data is stored and
 * nothing links match to the app map.
 */
package com.taobao.mtop.api.config;

import java.util.Map;
import java.util.Set;

public class MockMarkedUrlCondition {

    public MockMarkedUrlCondition() {
        throw new RuntimeException("com.taobao.mtop.api.config.MockMarkedUrlCondition was loaded by " + MockMarkedUrlCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * match gives no true or false for any url and app, null included; it throws first.
     */
    public boolean match(String url, String app) {
        throw new RuntimeException("com.taobao.mtop.api.config.MockMarkedUrlCondition was loaded by " + MockMarkedUrlCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getAppInfos and setAppInfos keep no map, so a map passed in is never read back; each call
     * throws.
     */
    public Map<String, Set<String>> getAppInfos() {
        throw new RuntimeException("com.taobao.mtop.api.config.MockMarkedUrlCondition was loaded by " + MockMarkedUrlCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppInfos(Map<String, Set<String>> appInfos) {
        throw new RuntimeException("com.taobao.mtop.api.config.MockMarkedUrlCondition was loaded by " + MockMarkedUrlCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        // toString throws as well, so printing or logging an instance fails with the same message.
        throw new RuntimeException("com.taobao.mtop.api.config.MockMarkedUrlCondition was loaded by " + MockMarkedUrlCondition.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
