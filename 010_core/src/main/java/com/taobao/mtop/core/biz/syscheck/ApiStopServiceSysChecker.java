/*
 * Fails a request whenever ApiStopService.shouldControl reports its API as stopped, writing
 * FAIL_SYS_API_STOP_SERVICE into the invoke result. All other requests pass.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.stopservice.ApiStopService;

/**
 * 
 * 接口停服
 *
 */
public class ApiStopServiceSysChecker implements SysChecker {

    @Override
    public boolean doSysCheck(ApiContext context) {
        if (ApiStopService.shouldControl(context)) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_API_STOP_SERVICE.getErrorRet());
            return false;
        }
        return true;
    }

}
