/*
 * Rejects a request whose client name differs from the one configured for its appkey. It reads the
 * mapping and both switches from Api3ConfigService on every call. On false it leaves a
 * protocol-parameter error on the invoke result; on true the request goes on.
 */
package com.taobao.mtop.core.biz.syscheck.api3;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ClientInfo;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

/**
 * responsible for clientName check, to protect system security issues
 */
public class Api3AppkeyClientNameSysChecker implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public boolean doSysCheck(ApiContext context) {
        ApiRequest request = context.getRequest();
        String targetClientName = Api3ConfigService.getAppkeyClientNameMappings().get(request.getAppKey());
        // Appkeys with no mapping are not checked at all.
        if (StringUtil.isBlank(targetClientName)) {
            return true;
        }
        ClientInfo clientInfo = context.getRequest().getClientInfo();
        // With no client info, the request fails only when both validation and blank filtering are
        // on. Blank filtering is off by default, so such requests pass unless it is configured.
        if (null == clientInfo) {
            if (Api3ConfigService.isEnableAppkeyClientNameValidte() && Api3ConfigService.isEnableFilterBlankClientName()) {
                LOGGER.error("[Api3AppkeyClientNameSysChecker] blank clientName, request:" + request.summary());
                context.getInvokeResult().setRet(SysError.FAIL_SYS_PORTOCOLPARAM_INVALID.getErrorRet());
                return false;
            } else {
                return true;
            }
        }
        // The match is exact and case-sensitive. A present client info with a null name counts as
        // a mismatch, and blank filtering plays no part here.
        if (!targetClientName.equals(clientInfo.getClientName())) {
            if (Api3ConfigService.isEnableAppkeyClientNameValidte()) {
                LOGGER.error("[Api3AppkeyClientNameSysChecker] invalid clientName, request:" + request.summary());
                context.getInvokeResult().setRet(SysError.FAIL_SYS_PORTOCOLPARAM_INVALID.getErrorRet());
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}
