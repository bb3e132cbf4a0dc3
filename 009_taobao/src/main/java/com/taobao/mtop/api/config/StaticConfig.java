/*
 * Carries configuration set at agent start. The application name and the two custom session SPI
 * collections are plain fields with working accessors, while every other property accessor throws
 * a RuntimeException naming this class's loader. Callers set values through the setters and later
 * read them back through the matching getters, with nothing validated or copied in between. Unlike
 * RuntimeSwitch, the constructor is empty, so instances can be created and the three working
 * fields used as long as no throwing member is called.
 */
package com.taobao.mtop.api.config;

import com.taobao.mtop2.spi.hsf.HsfSessionSPI;
import com.taobao.mtop2.spi.jar.JarSessionSPI;

import java.util.List;
import java.util.Map;

/**
 * Agent启动时设置的静态配置；未用到的成员仍是占位，调用时抛出异常
 */
public class StaticConfig {

    /**
     * Null until setAppName is called; the getter returns whatever was last set, including null.
     */
    private String appName;

    /**
     * Holds the caller's map reference itself, so changes the caller later makes to that map show
     * through getCustomSessionSPIMap. The getter hands out that same mutable map.
     */
    private Map<String, JarSessionSPI> customSessionSPIMap;

    /**
     * Follows the same reference rules as the map above. It is null unless setCustomHsfSessionSPIs
     * has been called, so readers must handle a missing list.
     */
    private List<HsfSessionSPI> customHsfSessionSPIs;

    /**
     * Leaves all three fields null; no default app name or empty collections are supplied.
     */
    public StaticConfig() {
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    // 通过http 访问的自定义标识类

    public Class getCustomHttpUrlIdentifyAnnotationClz() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCustomHttpUrlIdentifyAnnotationClz(Class customHttpUrlIdentifyAnnotationClz) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // 通过https 访问的自定义标识类

    public Class getCustomHttpsUrlIdentifyAnnotationClz() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCustomHttpsUrlIdentifyAnnotationClz(Class customHttpsUrlIdentifyAnnotationClz) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The traffic-limit flag has no backing field, so both its getter and setter throw instead of
     * storing or returning a value. The same holds for the JSON serialize config pair and the
     * output-original-JSON pair below.
     */
    public boolean isEnableSentinelAdapter2MtopTrafficLimit() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableSentinelAdapter2MtopTrafficLimit(boolean enableSentinelAdapter2MtopTrafficLimit) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public JsonSerializeConfig getJsonSerializeConfig() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setJsonSerializeConfig(JsonSerializeConfig jsonSerializeConfig) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isOutputOriginalJson() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOutputOriginalJson(boolean isOutputOriginalJson) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // 获取自定义SessionSPI

    public Map<String, JarSessionSPI> getCustomSessionSPIMap() {
        return customSessionSPIMap;
    }

    public void setCustomSessionSPIMap(Map<String, JarSessionSPI> customSessionSPIMap) {
        this.customSessionSPIMap = customSessionSPIMap;
    }

    public List<HsfSessionSPI> getCustomHsfSessionSPIs() {
        return customHsfSessionSPIs;
    }

    public void setCustomHsfSessionSPIs(List<HsfSessionSPI> customHsfSessionSPIs) {
        this.customHsfSessionSPIs = customHsfSessionSPIs;
    }

    /**
     * Throws even when the working fields are set, so an instance must not be passed to string
     * concatenation or to a logger that formats its arguments.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
