package com.taobao.mtop.core.biz.passtoken;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.syscheck.SysCheckerExtensionService;

/**
 * Decides whether a request's pass token lets it skip the system checks: a PASS_TOKEN checker
 * registered by the application decides (its check passing means skip); otherwise the second
 * form when userPassTokenV2 is configured, else the first.
 */
public final class PasstokenDispatchService {

    private PasstokenDispatchService() {
    }

    public static boolean allowed2SkipSysCheck(ApiContext context) {
        SysChecker extensionChecker = SysCheckerExtensionService.getInstance()
            .getExtensionSysChecker(SysCheckerExtensionService.BizCheckType.PASS_TOKEN);
        if (extensionChecker != null) {
            return extensionChecker.doSysCheck(context);
        }
        if (MtopConfig.userPassTokenV2) {
            return PassTokenCheckV2Service.allowed2SkipSysCheck(context);
        }
        return PassTokenCheckService.allowed2SkipSysCheck(context);
    }
}
