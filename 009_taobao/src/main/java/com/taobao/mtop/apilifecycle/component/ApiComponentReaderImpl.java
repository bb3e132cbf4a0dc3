/*
 * Keeps loaded API components in memory, keyed by full API name. loadApiComponent pairs each
 * controller definition with its mapping and adds the resulting component. addApiComponent,
 * getApiComponent and removeApiComponent then work on the same concurrent map, and
 * getApiComponentMap exposes that map live. The repository-path, manager and loader accessors and
 * init each throw a RuntimeException naming this class's loader, so components can only come in
 * through loadApiComponent or addApiComponent.
 */
package com.taobao.mtop.apilifecycle.component;

import com.taobao.mtop.apilifecycle.component.loader.Loader;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiDefinition;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 从mtop针对自己的api的具体描述文件来读取api相关信息。 */
public class ApiComponentReaderImpl implements ApiComponentReader {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    /**
     * Loads and lookups may run on different threads; as a ConcurrentHashMap it rejects null, so a
     * component whose full name is null makes put throw NullPointerException.
     */
    private final Map<String, ApiComponent> components = new ConcurrentHashMap<String, ApiComponent>();

    public ApiComponentReaderImpl() {
    }

    /**
     * Like the other accessors below, fails at once with the class-loader message, and no field
     * stands behind it.
     */
    public String getRepositoryPath() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRepositoryPath(String repositoryPath) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ControllerComponentManager getControllerManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setControllerManager(ControllerComponentManager controllerManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MappingComponentManager getMapperManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMapperManager(MappingComponentManager mapperManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Loader getLoader() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setLoader(Loader loader) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws as well, so this class cannot be started through init and callers must feed it
     * directly.
     */
    public void init() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        // Returns null when nothing is stored under the key ApiUtils builds from this name and
        // version.
        return components.get(ApiUtils.getApiFullName(apiName, apiVersion));
    }

    @Override
    public void loadApiComponent(ControllerComponentManager controllerComponentManager,
                                 MappingComponentManager mappingComponentManager) {
        // Walks every definition the controller manager holds without clearing earlier entries. A
        // reload therefore adds or overwrites but never drops an API that is missing from the new
        // set.
        for (ApiDefinition definition : controllerComponentManager.getAllComponents().values()) {
            // The mapping is found by the definition's key; without one the API is skipped after
            // an error log, so one bad definition does not stop the rest.
            ApiMapping mapping = mappingComponentManager.getComponent(definition.getKey());
            if (null == mapping) {
                LOGGER.error("api [%s] has no mapping, not loaded", definition.getKey());
                continue;
            }
            addApiComponent(ApiComponentManager.newApiComponent(definition, mapping));
        }
    }

    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        // Returns the live map, not a copy: changes made through it change this reader, and
        // iterating it while others add or remove does not throw ConcurrentModificationException.
        return components;
    }

    @Override
    public void addApiComponent(ApiComponent apicomponent) {
        // Keyed by the component's own getFullApiName, while get and remove build keys with
        // ApiUtils. The two must produce the same string for lookups to succeed, and an existing
        // entry with that name is overwritten.
        components.put(apicomponent.getFullApiName(), apicomponent);
    }

    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        // A blank name or version changes nothing, so no key built from blanks is ever removed.
        if (StringUtil.isBlank(apiName) || StringUtil.isBlank(apiVersion)) {
            return;
        }
        // Removing a name that is not loaded is a no-op.
        components.remove(ApiUtils.getApiFullName(apiName, apiVersion));
    }
}
