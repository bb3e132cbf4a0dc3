/*
 * Starts the plugin in center mode. It sets the current app name from the deploy project,
 * initialises dynamic config and API data, and builds the inner Spring context from the base and
 * per-component XML files. Only then does it mark the plugin and the HSF runtime as successful.
 * Any Throwable in these steps is logged and rethrown wrapped, leaving isPluginRunSuccess false.
 */
package com.taobao.mtop.pandora.init;

import com.taobao.mtop.api.agent.ExtensionComponent;
import com.taobao.mtop.apilifecycle.init.MtopApiDataInit;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.config.MtopDynamicConfig;
import com.taobao.mtop.commons.utils.SystemUtil;
import com.taobao.mtop.core.hsf.HsfPluginRuntimeStatus;
import com.taobao.mtop.pandora.MtopPandoraSpringApplicationContext;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 获取对接中心模式拥有api管控等额外能力
 */
public class MtopPluginCenterModeInit extends BaseInitService {

    /**
     * plugin state, {@code true} initialize successfully
     */
    public static boolean isPluginRunSuccess = false;

    /**
     * Initializer
     */
    public static void init(List<ExtensionComponent> extensionComponents) {
        try {
            mainLogger.warn("====================================MtopPluginCenterModeInit init begin=============================");
            // The app-named config data ids of the services are those of this deploy project.
            GlobalConfig.CURRENT_APP_NAME = SystemUtil.getDeployProjectInfo().getProjectName();
            MtopDynamicConfig.getInstance().init();
            MtopApiDataInit.init(false);
            initInnerSpringCtx(extensionComponents);
            // Set only after the Spring context is built, so a failure in any earlier step leaves
            // both success flags unset.
            isPluginRunSuccess = true;
            HsfPluginRuntimeStatus.setPandoraRuntimeSuccess(isPluginRunSuccess);
            mainLogger.warn("====================================MtopPluginCenterModeInit init end=============================");
        } catch (Throwable e) {
            mainLogger.error(e, "========================MtopPluginCenterModeInit init failed,an exception occurred=====================");
            // Wrapping turns Errors as well as checked exceptions into an unchecked
            // RuntimeException for the caller.
            throw new RuntimeException(e);
        }

    }

    /**
     * initialize InnerSpringContext
     */
    private static void initInnerSpringCtx(List<ExtensionComponent> extensionComponents) {
        String[] configLocations = getConfigLocations(extensionComponents);
        mainLogger.warn("MtopPluginCenterModeInit load configLocations:" + Arrays.toString(configLocations));
        // Constructing ClassPathXmlApplicationContext also refreshes it, so the beans in every
        // listed file are created here. A missing file or a failing bean throws and aborts init.
        ApplicationContext applicationContext = new ClassPathXmlApplicationContext(configLocations);
        //设置spring context
        MtopPandoraSpringApplicationContext.setMtopInnerSpringCtx(applicationContext);
    }

}
