/*
 * Builds configured ApiController instances from API components through a single shared factory
 * that keeps one builder per mapping type, with an HSF builder registered when the factory is
 * created. getApiController selects the builder by the component's mapping type and obtains a
 * controller from it. It then copies the API identity, the definition settings and the request
 * pass-through names onto the controller. Last, it hands the controller back to the builder to add
 * mapping-specific metadata.
 */
package com.taobao.mtop.commons.biz.api.controller.builder;

import com.taobao.mtop.commons.biz.api.controller.HsfApiControllerBuilder;
import com.taobao.mtop.commons.biz.api.controller.HttpMethod;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.api.domain.ApiDefinition;
import com.taobao.mtop.commons.biz.api.domain.RequestPassFields;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import java.util.Set;
import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ApiController的工厂类
 */
public class ApiControllerFactory {

    private static final ApiControllerFactory INSTANCE = new ApiControllerFactory();

    /**
     * A concurrent map, so builders can be registered while lookups run; each mapping type holds
     * one builder, and a later registration replaces the earlier one.
     */
    private final Map<ApiMapping.MappingType, ApiControllerBuilder> builders = new ConcurrentHashMap<ApiMapping.MappingType, ApiControllerBuilder>();
    
    public static ApiControllerFactory getInstance () {
        return INSTANCE;
    }

    private ApiControllerFactory() {
        builders.put(ApiMapping.MappingType.HSF, new HsfApiControllerBuilder());
    }
    
    public boolean registerApiControllerBuilder (ApiMapping.MappingType mappingType, ApiControllerBuilder builder) {
        // Returns true only if the type had no builder before; false means an existing one,
        // including the HSF default, was replaced.
        return builders.put(mappingType, builder) == null;
    }

    public ApiController getApiController (ApiComponent apiComponent) {
        ApiMapping apiMapping = apiComponent.getApiMapping();
        // A missing mapping or mapping type falls through to the same exception as an unregistered
        // type.
        ApiControllerBuilder builder = null == apiMapping || null == apiMapping.getType() ? null : builders.get(apiMapping.getType());
        if (null == builder) {
            throw new IllegalArgumentException("no ApiControllerBuilder for api " + apiComponent.getFullApiName());
        }
        ApiController controller = builder.getApiController();
        ApiDefinition definition = apiComponent.getApiDefinition();
        controller.setApi(apiComponent.getApiName());
        controller.setV(apiComponent.getApiVersion());
        controller.setApiV(apiComponent.getFullApiNameLowerCase());
        controller.setApiComponentVersion(apiComponent.getApiComponentVersion());
        // The definition must be non-null, since it is dereferenced here without a check.
        controller.setServletTimeOut(definition.getServletTimeOut());
        controller.setSessionType(definition.isSessionRequire() ? SessionType.REQUIRED : SessionType.NOT_REQUIRED);
        controller.setBizSessionType(definition.getBizSessionType());
        // The definition's text is trimmed and upper-cased before the enum lookup, so " post "
        // resolves to POST; any name the enum lacks makes valueOf throw IllegalArgumentException.
        controller.setAllowedAccessHttpMethod(StringUtil.isBlank(definition.getHttpMethod()) ? null
                : HttpMethod.valueOf(definition.getHttpMethod().trim().toUpperCase()));
        controller.setApiParamMap(definition.getParams());
        RequestPassFields passFields = apiMapping.getRequestPassFields();
        // Without pass-through fields the three pass-through sets are simply not set on the
        // controller.
        if (null != passFields) {
            controller.setReqPassParams(toSet(passFields.getRequestPassParams()));
            controller.setReqPassHeaders(toSet(passFields.getRequestPassHeaders()));
            controller.setReqPassCookies(toSet(passFields.getRequestPassCookies()));
        }
        // Runs after every generic field is set, so the builder can read them and override them.
        builder.initControllerMetaData(controller, apiMapping);
        return controller;
    }

    private static Set<String> toSet(String names) {
        // Blank or null input returns null rather than an empty set; otherwise the names are split
        // on commas before becoming a set.
        return StringUtil.isBlank(names) ? null : LangUtil.array2Set(StringUtil.trimAndRemoveBlank(StringUtil.split(names, ",")));
    }
}
