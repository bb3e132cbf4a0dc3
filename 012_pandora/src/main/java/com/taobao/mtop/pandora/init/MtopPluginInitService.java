/*
 * Starts the mtop plugin inside its Pandora module according to the mode resolved by
 * MtopPluginConfig, and reports the outcome through a module status. init runs the setup steps in
 * a fixed order. It adds the mtop server and an inner Spring context only in decentralized mode,
 * and it sets a static success flag that getModuleStatus later reads.
 */
package com.taobao.mtop.pandora.init;

import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.ClassHelper;
import com.taobao.mtop.api.agent.ExtensionComponent;
import com.taobao.mtop.api.runtime.MtopAgentInit;
import com.taobao.mtop.apilifecycle.init.MtopApiDataInit;
import com.taobao.mtop.commons.biz.config.MtopDynamicConfig;
import com.taobao.mtop.commons.utils.ExceptionUtil;
import com.taobao.mtop.core.hsf.HsfPluginRuntimeStatus;
import com.taobao.mtop.core.init.MtopServerInit;
import com.taobao.mtop.pandora.MtopPandoraSpringApplicationContext;
import com.taobao.pandora.common.domain.ModuleStatus;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * mtop plugin初始化过程
 */
public final class MtopPluginInitService extends BaseInitService {

    /**
     * True only after the decentralized path, Spring context included, completes without error; it
     * stays false in agent mode or after a failure.
     */
    private static boolean isPluginRunSuccess = false;

    public static void initHsfHttpPort() {
        AppInfoUtils.enableHttp();
    }

    /**
     * 模块启动时进行的一些初始化操作
     */
    public static void init(List<ExtensionComponent> enableComponents) {
        try {
            // MtopPluginConfig resolves the mode once and caches it, so repeated init calls see
            // the same mode.
            MtopPluginConfig.PluginInitConfigEnum pluginConfig = MtopPluginConfig.getPluginInitConfig();
            if (pluginConfig.isDisable()) {
                return;
            }
            mainLogger.warn("====================================MtopPluginInitService init begin=============================");
            //1、初始化mtop动态化配置
            MtopDynamicConfig.getInstance().init();

            //2、mtop-hsf-agent初始化
            MtopAgentInit.init();

            //3、当需要开启mtop去中心化功能时，才初始化mtop的server
            if (pluginConfig.isDecenter()) {
                MtopServerInit.init();
            }

            //4、mtop-api数据初始化
            MtopApiDataInit.init(pluginConfig != MtopPluginConfig.PluginInitConfigEnum.DECENTER);

            //5、初始化spring容器
            if (pluginConfig.isDecenter()) {
                initInnerSpringCtx(enableComponents);
                isPluginRunSuccess = true;
                // Published only after the context is built, so an exception in initInnerSpringCtx
                // skips this line and the status is never set to true.
                HsfPluginRuntimeStatus.setPandoraRuntimeSuccess(isPluginRunSuccess);
            }
            mainLogger.warn("====================================MtopPluginInitService init end=============================");
        } catch (Throwable e) {
            mainLogger.error(e,"========================MtopPluginInitService init failed,an exception occurred=====================");
            System.out.println("WARING!!!! MTOP init failed,an exception occurred.\n" + ExceptionUtil.getStackTrace(e));
        }
    }

    /**
     * 获取模块状态
     */
    public static ModuleStatus getModuleStatus() {
        ModuleStatus moduleStatus = new ModuleStatus();
        moduleStatus.setModuleName("mtop");
        moduleStatus.setOk(isPluginRunSuccess);
        // The status text is fixed; only the ok flag reflects whether startup succeeded.
        moduleStatus.setStatus("OK");
        return moduleStatus;
    }

    private static void initInnerSpringCtx(List<ExtensionComponent> enableComponents){
        try{
            // Enabled only while the context is created, and reset in the finally block even when
            // creation throws; that exception then reaches the catch in init.
            ClassHelper.enableUseTccl();
            String[] configLocations = getConfigLocations(enableComponents);
            mainLogger.warn("MtopPluginInitService load configLocations:" + Arrays.toString(configLocations));
            ApplicationContext applicationContext = new ClassPathXmlApplicationContext(configLocations);
            MtopPandoraSpringApplicationContext.setMtopInnerSpringCtx(applicationContext);
        }finally {
            ClassHelper.unableUseTccl();
        }
    }
}
