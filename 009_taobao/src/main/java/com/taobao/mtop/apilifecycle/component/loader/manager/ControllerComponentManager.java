package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.domain.ApiDefinition;

import java.io.InputStream;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Placeholder SDK class: every member throws, since the real implementation
 * is supplied by the Pandora Container.
 */
public class ControllerComponentManager {

    /**
     * Every subclass constructor must chain to this one, so no instance of this class or of any
     * subclass can be built. The message names the loader that loaded this class, or prints "null"
     * for the bootstrap loader.
     */
    public ControllerComponentManager() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws for every compId, including null or unknown ids, instead of returning null for a
     * missing entry.
     */
    public ApiDefinition getComponent(String compId) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is ever returned, not even an empty one, so callers cannot iterate over the result.
     */
    public Map<String, ApiDefinition> getAllComponents() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Document writeApiDefinition(ApiDefinition controllerComp) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before touching controllerListElement, so the caller's dom4j tree is left
     * unchanged.
     */
    public void createApiDefinitionNode(ApiDefinition controllerComp, Element controllerListElement) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConfigurationException is declared, but the body throws an unchecked RuntimeException.
     * Handlers written only for ConfigurationException will not catch it, and the stream is not
     * read.
     */
    public ApiDefinition parse(InputStream in, String uri) throws ConfigurationException {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before reading apiElement, whatever its content.
     */
    public ApiDefinition getApiDefinition(Element apiElement) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before storing anything. Repeated or duplicate definitions fail the same way and
     * leave nothing registered.
     */
    public void addComponent(ApiDefinition definition) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
