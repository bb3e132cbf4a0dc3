package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

import java.io.InputStream;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Placeholder SDK class: every member throws, since the real implementation
 * is supplied by the Pandora Container.
 */
public class MappingComponentManager {

    /**
     * These static fields have no initializer, so they start as null. Because they are public and
     * non-final, any caller can overwrite them. Reading them does not trigger the exception thrown
     * by the constructor.
     */
    public static String MAPPER_COMPONENT_MODULE;
    public static String DEFAULT_HSF_GROUP;

    /**
     * Every subclass constructor must chain to this one, so no instance of this class or of any
     * subclass can be built. The message names the loader that loaded this class, or prints "null"
     * for the bootstrap loader.
     */
    public MappingComponentManager() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws for every compId, including null or unknown ids, instead of returning null for a
     * missing mapping.
     */
    public ApiMapping getComponent(String compId) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is ever returned, not even an empty one.
     */
    public Map<String, ApiMapping> getAllComponents() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Document writeApiMapping(ApiMapping apiMapping) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before touching mapperElement, so the caller's dom4j tree is left unchanged.
     */
    public void createMappingNode(ApiMapping apiMapping, Element mapperElement) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConfigurationException is declared, but the body throws an unchecked RuntimeException.
     * Handlers written only for ConfigurationException will not catch it, and the stream is not
     * read.
     */
    public ApiMapping parse(InputStream in, String uri) throws ConfigurationException {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiMapping getMapping(Element mapperElement) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before storing anything. Duplicate mappings fail the same way and leave nothing
     * registered.
     */
    public void addComponent(ApiMapping apiMapping) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
