package com.taobao.mtop.apilifecycle.component;

import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAO;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;
import java.util.Set;

/**
 * This is a second ApiComponentReader implementation, with an ApiComponentDAO property and a
 * recover step. Every member throws a RuntimeException naming the loading class loader.
 */
public class ApiComponentRecoveryReaderImpl implements ApiComponentReader {

    /**
     * Construction fails first, so the DAO setter and recover are never reached through an
     * instance.
     */
    public ApiComponentRecoveryReaderImpl() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No DAO is held. The getter throws instead of returning null.
     */
    public ApiComponentDAO getApiComponentDAO() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * apiComponentDAO is dropped unread, so a later recover could not use it.
     */
    public void setApiComponentDAO(ApiComponentDAO apiComponentDAO) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * recover throws before any DAO access. Nothing is restored.
     */
    public void recover() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No lookup takes place. Null or unknown apiName and apiVersion throw alike.
     */
    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither manager is read. Null managers behave the same as real ones.
     */
    @Override
    public void loadApiComponent(ControllerComponentManager controllerComponentManager,
                                 MappingComponentManager mappingComponentManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * apicomponent is never stored. Duplicates and nulls throw alike.
     */
    @Override
    public void addApiComponent(ApiComponent apicomponent) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is returned, not even an empty one.
     */
    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No set is returned, not even an empty one.
     */
    public Set<String> getLoadedApiV() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is removed. The call throws whether or not the api was loaded.
     */
    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl was loaded by " +
                ApiComponentRecoveryReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
