/*
 * Compares the request's HTTP method with the one the API's controller allows, and fails with
 * FAIL_SYS_INVALID_HTTP_METHOD on a mismatch.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.api.controller.HttpMethod;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

/**
 * 
 * Mtop接口的http提交类型检查
 *
 */
public class HttpMethodSysChecker implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public boolean doSysCheck(ApiContext context) {
        String reqHttpMethod = context.getMtopRequest().getHttpMethod();
        HttpMethod allowedHttpMethod = context.getController().getAllowedAccessHttpMethod();

        // A null allowed method or MIX accepts any method. Otherwise the match ignores case: an
        // API allowing POST accepts "post" but rejects "GET", and a null request method also
        // fails.
        if (allowedHttpMethod != null && HttpMethod.MIX != allowedHttpMethod
                && !allowedHttpMethod.getMethod().equalsIgnoreCase(reqHttpMethod)) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_INVALID_HTTP_METHOD.getErrorRet());
            LOGGER.error("[HttpMethodSysChecker] illegal HttpMethod, allowedHttpMethod:" + allowedHttpMethod
                    + ", reqHttpMethod:" + reqHttpMethod + ", request:" + context.getRequest().summary());
            return false;
        }
        return true;
    }
}
