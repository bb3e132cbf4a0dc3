/*
 * Rejects multipart requests with FAIL_SYS_API_ILLEGAL_CALL while doMultipartCheckSwitch is on,
 * except for two named APIs that may always send multipart content.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;

/**
 * 是否禁止Multipart参数类型的mtop系统类接口调用
 *
 */
public class ForbiddenMultipartSysCheck implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    private static final String USERTRACK_API = "mtop.common.uploadresourceconfig";

    private static final String UPLOAD_API = "com.taobao.mtop.uploadfile";

    @Override
    public boolean doSysCheck(ApiContext context) {
        String api = context.getRequest().getApi();
        // The exemption is tested before the switch, so these two APIs pass even while the check
        // is on. Names are compared ignoring case.
        if (USERTRACK_API.equalsIgnoreCase(api) || UPLOAD_API.equalsIgnoreCase(api)) {
            return true;
        }

        // With the switch off, every request passes here.
        if (MtopDegradeSwitches.doMultipartCheckSwitch && context.getMtopRequest().isMultipartContent()) {
            LOGGER.error("[ForbiddenMultipartSysCheck] validate failed, request:" + context.getRequest().summary());
            context.getInvokeResult().setRet(SysError.FAIL_SYS_API_ILLEGAL_CALL.getErrorRet());
            return false;
        }
        return true;
    }

}
