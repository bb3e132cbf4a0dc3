/*
 * Creates and removes API converts through the ApiConvertManagerImpl singleton. Registering builds
 * a convert from an ApiComponent; deregistering deletes it by name and version. Its constructor is
 * empty, so MtopAgentInit can instantiate it.
 */
package com.taobao.mtop.api.runtime;

import com.taobao.mtop.api.convert.ApiConvertManagerImpl;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

/**
 * Agent的API运行时服务：API注册时建立其参数转换器，注销时删除.
 */
public class MtopAgentApiRuntimeService implements ApiComponentRuntimeService {

    public MtopAgentApiRuntimeService() {
    }

    @Override
    public boolean registerApiComponent(ApiComponent apiComponent) {
        try {
            ApiConvertManagerImpl.getInstance().createApiConvert(apiComponent);
            return true;
        } catch (Exception e) {
            MtopLoggerFactory.getMainLogger().error(e, "[MtopAgentApiRuntimeService] create api convert failed, api:[%s]",
                apiComponent.getFullApiName());
            return false;
        }
    }

    @Override
    public boolean deregisterApiComponent(String apiName, String version) {
        // Returns the manager's own result for the name and version, with no catch here.
        return ApiConvertManagerImpl.getInstance().deleteApiConvert(apiName, version);
    }

}
