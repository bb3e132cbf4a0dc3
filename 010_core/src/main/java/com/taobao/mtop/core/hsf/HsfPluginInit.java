/*
 * Sets up the HSF HTTP plugin, but only in decenter deploy mode. It registers the invoker, the
 * result output and the HTTP interceptor, enables HTTP on the HSF app, sets the register-success
 * flag, and finally starts the health metrics.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.hsf.remoting.HSFHttpInterceptors;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager;
import com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.SystemUtil;

public final class HsfPluginInit {
    private static final MtopLogger LOGGER  = MtopLoggerFactory.getMainLogger();

    public static void init() {
        // Outside decenter mode nothing is registered, so the register flag stays false and
        // isAcceptRequest stays false.
        if (!SystemUtil.getDeployProjectInfo().isDecenterDeployModel()) {
            return;
        }
        ApiInvokerManager.getInstance().register(new HsfPluginApiInvoker());
        ApiResultOutputManager.getInstance().register(new HsfPluginApiResultOutput());
        HSFHttpInterceptors.register(new MtopHSFHttpInterceptor());
        AppInfoUtils.enableHttp();
        // The flag is set only after every registration call has returned, so a failure above
        // leaves health checks answering 404.
        HsfPluginRuntimeStatus.setHsfPluginRegisterSuccess(true);
        MetricsManager.init();
        LOGGER.warn("====================================register HSFHttpInterceptors success=========================");
    }
}
