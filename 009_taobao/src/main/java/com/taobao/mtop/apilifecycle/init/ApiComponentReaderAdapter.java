package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.apilifecycle.component.ApiComponentReader;
import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAO;
import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;

/**
 * Adapter implementing ApiComponentReader. It is configured through setters with a component
 * manager, a recovery reader and a publish listener. The constructor and every method throw a
 * RuntimeException whose message names the class loader that loaded this class. The adapter
 * therefore works only when the Pandora container supplies the class.
 */
public class ApiComponentReaderAdapter implements ApiComponentReader {

    public ApiComponentReaderAdapter() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * init declares Exception but throws an unchecked RuntimeException here. Callers that catch
     * only checked exception types will not intercept this failure.
     */
    public void init() throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Lookup is keyed by API name and version. This throws rather than returning null, so callers
     * cannot treat a missing component as the outcome.
     */
    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * 加载所有其他ApiComponent
     *
     * @param controllerMgr 对应api的所有的controller的生命周期管理器
     * @param mappingMgr 对应api的所有mapping生命周期管理器
     */
    @Override
    public void loadApiComponent(ControllerComponentManager controllerMgr, MappingComponentManager mappingMgr) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Adding, listing and removing components all throw. The component map can be neither read nor
     * changed through this adapter outside the Pandora container.
     */
    @Override
    public void addApiComponent(ApiComponent apiComponent) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Setters and getters throw too. Wiring this adapter as a bean fails at construction or
     * injection time, not on first use.
     */
    public void setApiComponentMgr(ApiComponentManager apiComponentMgr) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public ApiComponentRecoveryReaderImpl getApiComponentReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void setApiComponentReader(ApiComponentRecoveryReaderImpl apiComponentReader) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void setApiPublishProcessListener(ApiPublishProcessListener apiPublishProcessListener) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public ApiPublishProcessListener getApiPublishProcessListener() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * The environment and namespace accessors throw as well, so no configuration value can be read
     * from this class.
     */
    public String getEnvironment() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public int getNamespace() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public ApiComponentManager getApiComponentMgr() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * The DAO cannot be obtained here, because the call throws before returning one.
     */
    public ApiComponentDAO getApiComponentDAO() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
