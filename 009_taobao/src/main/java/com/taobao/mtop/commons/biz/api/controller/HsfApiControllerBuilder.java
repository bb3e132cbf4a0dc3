/*
 * Creates HSFApiController instances and fills their HSF metadata from an ApiMapping. Callers
 * first get a controller from getApiController, then pass it with the mapping to
 * initControllerMetaData.
 */
package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerBuilder;
import com.taobao.mtop.commons.biz.api.domain.ApiDomainConstant;
import com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;
import com.taobao.mtop.commons.utils.StringUtil;

/**
 * hsf api controller的builder类
 *
 */
public class HsfApiControllerBuilder implements ApiControllerBuilder {

    public HsfApiControllerBuilder() {
    }

    @Override
    public ApiController getApiController() {
        return new HSFApiController();
    }

    public void initControllerMetaData(HSFApiController controller, ApiMapping apiMapping) {
        ApiHsfMapping hsfMapping = apiMapping.getHsfMapping();
        // A mapping without HSF data is rejected: an API named foo with version 1.0 gives the
        // message "no hsf mapping for api foo_1.0".
        if (null == hsfMapping) {
            throw new IllegalArgumentException("no hsf mapping for api " + apiMapping.getApiName() + "_" + apiMapping.getApiVersion());
        }
        controller.setHsfInterface(hsfMapping.getHsfInterface());
        // The method name is left null when there is no method definition, and a blank group falls
        // back to the default HSF group.
        controller.setHsfMethod(null == hsfMapping.getMethodDef() ? null : hsfMapping.getMethodDef().getName());
        controller.setHsfCurrentVersion(hsfMapping.getCurrentHsfVersion(ApiDomainConstant.ON_LINE));
        controller.setHsfGroup(StringUtil.defaultIfBlank(hsfMapping.getHsfGroup(), MappingComponentManager.DEFAULT_HSF_GROUP));
    }
    
    /**
     * Casts to HSFApiController, so passing any other controller type causes a ClassCastException.
     */
    @Override
    public void initControllerMetaData(ApiController controller, ApiMapping apiMapping) {
        initControllerMetaData((HSFApiController) controller, apiMapping);
    }

}
