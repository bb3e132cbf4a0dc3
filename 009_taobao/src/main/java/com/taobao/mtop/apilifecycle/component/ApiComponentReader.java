/*
 * Contract for a store of API components identified by name and version, covering single lookup,
 * bulk loading from a controller manager and a mapping manager, adding and removing one component,
 * and exposing the full map of entries.
 */
package com.taobao.mtop.apilifecycle.component;

import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;

public interface ApiComponentReader {
    /***
     * get an api component based on the specified apiName,version
     *
     * @param apiName
     * @param version
     * @return apiComponent
     */
    public ApiComponent getApiComponent(String apiName, String version);

    public void loadApiComponent(ControllerComponentManager controllerManager, MappingComponentManager mapperManager);

    public void addApiComponent(ApiComponent component);

    public Map<String, ApiComponent> getApiComponentMap();

    /**
     * Removal takes the same name and version pair that getApiComponent uses for lookup.
     */
    public void removeApiComponent(String apiName, String version);
}
