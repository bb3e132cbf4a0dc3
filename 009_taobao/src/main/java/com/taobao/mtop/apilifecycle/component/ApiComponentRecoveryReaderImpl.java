/*
 * Wraps an ApiComponentReaderImpl and writes each add and remove through to an ApiComponentDAO
 * when one is set, so recover can refill memory from storage. Lookups and loadApiComponent go
 * straight to the inner reader. Without a DAO the class behaves as the plain in-memory reader.
 */
package com.taobao.mtop.apilifecycle.component;

import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAO;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 带持久化的ApiComponentReader：同步来的API组件经ApiComponentDAO存盘，recover时读回(高可用)。
 */
public class ApiComponentRecoveryReaderImpl implements ApiComponentReader {

    private final ApiComponentReaderImpl reader = new ApiComponentReaderImpl();
    /**
     * Optional; every use checks for null, so leaving it unset turns persistence off.
     */
    private ApiComponentDAO apiComponentDAO;

    public ApiComponentRecoveryReaderImpl() {
    }

    public ApiComponentDAO getApiComponentDAO() {
        return apiComponentDAO;
    }

    public void setApiComponentDAO(ApiComponentDAO apiComponentDAO) {
        this.apiComponentDAO = apiComponentDAO;
    }

    public void recover() {
        if (null == apiComponentDAO) {
            return;
        }
        for (ApiComponent apiComponent : apiComponentDAO.loadApiComponents()) {
            // Adds to the inner reader directly, not through addApiComponent, so recovered
            // components are not saved back to storage.
            reader.addApiComponent(apiComponent);
        }
    }

    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        return reader.getApiComponent(apiName, apiVersion);
    }

    @Override
    public void loadApiComponent(ControllerComponentManager controllerComponentManager,
                                 MappingComponentManager mappingComponentManager) {
        // Goes to the inner reader, so components built here stay in memory only and are not
        // handed to the DAO.
        reader.loadApiComponent(controllerComponentManager, mappingComponentManager);
    }

    @Override
    public void addApiComponent(ApiComponent apicomponent) {
        // Memory is updated first; if the save throws, the component is already visible through
        // this reader.
        reader.addApiComponent(apicomponent);
        if (null != apiComponentDAO) {
            apiComponentDAO.saveApiComponent(Collections.singletonList(apicomponent));
        }
    }

    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        return reader.getApiComponentMap();
    }

    public Set<String> getLoadedApiV() {
        // A copy of the key set, so callers may keep or change it without touching the reader.
        return new HashSet<String>(reader.getApiComponentMap().keySet());
    }

    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        // Checked here as well so the DAO is never asked to remove blank names.
        if (StringUtil.isBlank(apiName) || StringUtil.isBlank(apiVersion)) {
            return;
        }
        reader.removeApiComponent(apiName, apiVersion);
        if (null != apiComponentDAO) {
            apiComponentDAO.removeApiComponent(apiName, apiVersion);
        }
    }
}
