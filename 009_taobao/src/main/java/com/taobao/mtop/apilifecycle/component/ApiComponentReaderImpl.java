package com.taobao.mtop.apilifecycle.component;

import com.taobao.mtop.apilifecycle.component.loader.Loader;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;

/** 从mtop针对自己的api的具体描述文件来读取api相关信息。 */
public class ApiComponentReaderImpl implements ApiComponentReader {

    /**
     * Every constructor, accessor and ApiComponentReader method here throws a RuntimeException
     * whose message names the loading class loader. Since construction already fails, no instance
     * is ever available to call them on.
     */
    public ApiComponentReaderImpl() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No repository path is stored. The getter throws instead of returning null.
     */
    public String getRepositoryPath() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * repositoryPath is never kept, so nothing set here can be read back through
     * getRepositoryPath.
     */
    public void setRepositoryPath(String repositoryPath) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No controller manager is held. The getter throws rather than returning null.
     */
    public ControllerComponentManager getControllerManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * controllerManager is dropped unread. Null and non-null arguments behave alike.
     */
    public void setControllerManager(ControllerComponentManager controllerManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No mapping manager is held. The getter throws rather than returning null.
     */
    public MappingComponentManager getMapperManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * mapperManager is dropped unread. Null and non-null arguments behave alike.
     */
    public void setMapperManager(MappingComponentManager mapperManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No Loader is held. The getter throws rather than returning null.
     */
    public Loader getLoader() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * loader is dropped unread. Setting it has no effect on later calls.
     */
    public void setLoader(Loader loader) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * init throws, so any startup sequence that calls it stops at this point.
     */
    public void init() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No lookup by apiName and apiVersion takes place. Null or unknown values throw the same
     * exception.
     */
    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither manager is read, so passing null managers makes no difference.
     */
    @Override
    public void loadApiComponent(ControllerComponentManager controllerComponentManager,
                                 MappingComponentManager mappingComponentManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is returned, not even an empty one.
     */
    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * apicomponent is never stored. Adding the same component twice throws both times.
     */
    @Override
    public void addApiComponent(ApiComponent apicomponent) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is removed. The call throws whether or not the api was ever added.
     */
    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.ApiComponentReaderImpl was loaded by " +
                ApiComponentReaderImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
