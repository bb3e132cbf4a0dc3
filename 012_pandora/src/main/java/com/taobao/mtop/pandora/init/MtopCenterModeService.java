/*
 * Setter target that takes injected settings and extensions and pushes each into its global
 * registry or system property as soon as it is set. init then starts center mode with the current
 * enabled-component list. That list is a field read by init, so setExtensionComponentDisableList
 * only takes effect if called before init. Map and object setters skip null, and string settings
 * are ignored when blank. The invoker, result-output, request-component, data-init and runtime
 * setters pass their value through unchecked; the last two register under the fixed key
 * "mtop-server".
 */
package com.taobao.mtop.pandora.init;

import com.taobao.mtop.api.agent.ExtensionComponent;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitializingService;
import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.controller.ApiInvoker;
import com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager;
import com.taobao.mtop.commons.biz.api.controller.ApiResultOutput;
import com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerBuilder;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;
import com.taobao.mtop.commons.biz.config.LanguageEnv;
import com.taobao.mtop.commons.biz.config.LanguageEnvConfig;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.msgpack.MsgRequestPackSessionInitService;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.syscheck.SysCheckerExtensionService;
import com.taobao.mtop.core.biz.top.AppKeySecretExtensionService;
import com.taobao.mtop.framework.handler.component.ApiRequestComponent;
import com.taobao.mtop.framework.handler.component.ComponentExtensionService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 负责对接外部变量，在pandora启动的时候将注入的变量生效掉
 */
public class MtopCenterModeService {

    /**
     * Starts with every component enabled until a disable list replaces it.
     */
    private List<ExtensionComponent> extensionComponentEnableList = Arrays
            .asList(ExtensionComponent.values());

    public void init() {
        MtopPluginCenterModeInit.init(extensionComponentEnableList);
    }

    public void setApiInvoker(ApiInvoker apiInvoker) {
        ApiInvokerManager.getInstance().register(apiInvoker);
    }

    public void setApiResultOutput(ApiResultOutput apiResultOutput) {
        ApiResultOutputManager.getInstance().register(apiResultOutput);
    }

    public void setApiRequestComponents(List<ApiRequestComponent> apiRequestComponents) {
        ComponentExtensionService.getInstance().registerComponent(apiRequestComponents);
    }

    public void setApiDataInitializingService(ApiDataInitializingService apiDataInitializingService) {
        ApiDataInitServiceManager.registerApiDataInitService("mtop-server", apiDataInitializingService);
    }

    public void setApiComponentRuntimeService(ApiComponentRuntimeService apiComponentRuntimeService) {
        ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("mtop-server", apiComponentRuntimeService);
    }

    /**
     * Each key is resolved through MappingType.get; an unknown key or a null builder skips just
     * that entry.
     */
    public void setApiControllerBuilder(Map<String, ApiControllerBuilder<ApiController>> apiControllerBuilder) {
        if (apiControllerBuilder == null) {
            return;
        }

        for (Map.Entry<String, ApiControllerBuilder<ApiController>> entry : apiControllerBuilder.entrySet()) {
            String key = entry.getKey();
            ApiControllerBuilder<ApiController> value = entry.getValue();
            ApiMapping.MappingType mappingType = ApiMapping.MappingType.get(key);
            if (mappingType == null || value == null) {
                continue;
            }
            ApiControllerFactory.getInstance().registerApiControllerBuilder(mappingType, value);
        }
    }

    public void setExtensionSysChecker(Map<String, SysChecker> extensionSysChecker) {
        if (extensionSysChecker == null) {
            return;
        }

        for (Map.Entry<String, SysChecker> entry : extensionSysChecker.entrySet()) {
            String key = entry.getKey();
            SysChecker value = entry.getValue();
            // Entries with a blank key or a null checker are skipped; all others are registered
            // under their key.
            if (StringUtil.isNotBlank(key) && value != null) {
                SysCheckerExtensionService.getInstance().registerExtensionSysChecker(key, value);
            }
        }
    }

    public void setAppKeySecretService(AppKeySecretExtensionService.AppKeySecretService appKeySecretService) {
        if (appKeySecretService != null) {
            AppKeySecretExtensionService.getInstance().setAppKeySecretService(appKeySecretService);
        }
    }

    public void setMsgReqPackSessionInit(MsgRequestPackSessionInitService.MsgReqPackSessionInit msgReqPackSessionInit) {
        if (msgReqPackSessionInit != null) {
            MsgRequestPackSessionInitService.getInstance().setMsgReqPackSessionInit(msgReqPackSessionInit);
        }
    }

    public void setExtensionComponentDisableList(String extensionComponentDisableList) {
        // Each comma-separated name is resolved with ExtensionComponent.get and collected. The
        // enable list is then replaced by what getEnableComponent returns for that set.
        if (StringUtil.isNotEmpty(extensionComponentDisableList)) {
            Set<ExtensionComponent> disableComponents = new HashSet<ExtensionComponent>();
            for (String disableComponent : StringUtil.split(extensionComponentDisableList,",")) {
                ExtensionComponent extensionComponent = ExtensionComponent.get(disableComponent);
                disableComponents.add(extensionComponent);
            }

            if (!disableComponents.isEmpty()) {
                extensionComponentEnableList = ExtensionComponent.getEnableComponent(disableComponents);
            }

        }
    }

    public void setDiamondGroup(String diamondGroup) {
        if (StringUtil.isNotBlank(diamondGroup)) {
            // Only a non-blank value sets the property; a blank one leaves any earlier value in
            // place. The same holds for the two cache-property setters below.
            System.setProperty("mtop.runtime.env", diamondGroup);
        }
    }

    public void setWhiteBoxSignCheckCache(String value) {
        if (StringUtil.isNotBlank(value)) {
            System.setProperty("mtop.white-box.sign.tair", value);
        }
    }

    public void setLanguageEnv(String languageEnv) {
        if (StringUtil.isNotBlank(languageEnv)) {
            // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name,
            // which leaves this setter uncaught.
            LanguageEnv env = LanguageEnv.valueOf(languageEnv);
            LanguageEnvConfig.setLanguageEnv(env);
        }
    }

    public void setYoumenAppkeyCache(String value) {
        if (StringUtil.isNotBlank(value)) {
            System.setProperty("mtop.youmeng-appkey.cache.tair", value);
        }
    }
}
