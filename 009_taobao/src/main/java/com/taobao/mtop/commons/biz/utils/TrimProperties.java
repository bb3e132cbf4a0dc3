package com.taobao.mtop.commons.biz.utils;

import java.util.Properties;

@SuppressWarnings("serial")
public class TrimProperties extends Properties {

    /**
     * Both constructors throw, so no instance exists and the getProperty override below is never
     * reached through one.
     */
    public TrimProperties(String value) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TrimProperties").append(" was loaded by ").append(TrimProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public TrimProperties(Properties defaults) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TrimProperties").append(" was loaded by ").append(TrimProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Overrides only the one-argument lookup and throws for every key, null included, so no
     * trimmed or default value is ever returned.
     */
    @Override
    public String getProperty(String key) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TrimProperties").append(" was loaded by ").append(TrimProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
