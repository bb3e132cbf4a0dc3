package com.taobao.mtop.api.config;

import com.taobao.mtop2.spi.hsf.HsfSessionSPI;
import com.taobao.mtop2.spi.jar.JarSessionSPI;

import java.util.List;
import java.util.Map;

/**
 * 占位类，真实实现由 Pandora Container 提供，直接加载时所有方法均抛出异常
 */
public class StaticConfig {

    /**
     * Every member throws RuntimeException and nothing is stored. Because the constructor throws,
     * no instance exists to call the accessors on.
     */
    public StaticConfig() {
        // The defining class loader is embedded in the message so a classpath mix-up can be
        // traced; a null loader prints as "null".
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No app name is ever returned, not even a null or empty one; the call always ends in the
     * exception.
     */
    public String getAppName() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never read, so null and non-null names end the same way.
     */
    public void setAppName(String appName) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // 通过http 访问的自定义标识类

    public Class getCustomHttpUrlIdentifyAnnotationClz() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Raw Class parameter: the compiler does not check that the value is an annotation type.
     */
    public void setCustomHttpUrlIdentifyAnnotationClz(Class customHttpUrlIdentifyAnnotationClz) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // 通过https 访问的自定义标识类

    public Class getCustomHttpsUrlIdentifyAnnotationClz() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Raw Class again, so it is unchecked at compile time; nothing is stored for the https marker.
     */
    public void setCustomHttpsUrlIdentifyAnnotationClz(Class customHttpsUrlIdentifyAnnotationClz) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The traffic-limit flag has no default here; reading it throws rather than returning false.
     */
    public boolean isEnableSentinelAdapter2MtopTrafficLimit() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableSentinelAdapter2MtopTrafficLimit(boolean enableSentinelAdapter2MtopTrafficLimit) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No JsonSerializeConfig is created or cached; both accessors throw.
     */
    public JsonSerializeConfig getJsonSerializeConfig() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setJsonSerializeConfig(JsonSerializeConfig jsonSerializeConfig) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isOutputOriginalJson() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter name repeats the getter's "is" prefix; the value itself is never read.
     */
    public void setOutputOriginalJson(boolean isOutputOriginalJson) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // 获取自定义SessionSPI

    public Map<String, JarSessionSPI> getCustomSessionSPIMap() {
        // Throws instead of returning an empty map, so callers get no map to iterate.
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCustomSessionSPIMap(Map<String, JarSessionSPI> customSessionSPIMap) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning an empty list of HsfSessionSPI.
     */
    public List<HsfSessionSPI> getCustomHsfSessionSPIs() {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or empty list is handled the same as any other: the setter throws.
     */
    public void setCustomHsfSessionSPIs(List<HsfSessionSPI> customHsfSessionSPIs) {
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        // toString throws too, so string concatenation with an instance fails.
        throw new RuntimeException("com.taobao.mtop.api.config.StaticConfig was loaded by " + StaticConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
