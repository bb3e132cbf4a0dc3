package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.InputStream;

import org.dom4j.Document;

/**
 * Placeholder SDK class: every member throws, since the real implementation
 * is supplied by the Pandora Container.
 */
public class ApiComponentManager {

    /**
     * Every subclass constructor must chain to this one, so no instance of this class or of any
     * subclass can be built, and the instance methods below cannot be reached through a
     * constructed object.
     */
    public ApiComponentManager() {
        // The message names the class loader that loaded this class. String concatenation prints
        // "null" when that is the bootstrap loader.
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getters and setters throw before reading or storing anything, so no manager reference is
     * ever held here.
     */
    public ControllerComponentManager getControllerMgr() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setControllerMgr(ControllerComponentManager mgr) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MappingComponentManager getMapperMgr() {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMapperMgr(MappingComponentManager mgr) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConfigurationException is declared, but the body throws an unchecked RuntimeException. A
     * caller that catches only ConfigurationException will not intercept it.
     */
    public ApiComponent parse(InputStream in, String uri) throws ConfigurationException {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws before any dom4j Document is built, so it never returns null or a partly filled
     * document.
     */
    public Document writeApiComponent(ApiComponent ac) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager was loaded by "
                    + ApiComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
