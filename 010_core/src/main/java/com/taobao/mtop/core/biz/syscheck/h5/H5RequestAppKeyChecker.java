/*
 * Rejects H5 requests whose appkey is blank or unknown to MtopSamService, when the h5 appkey check
 * switch is on. A failed check logs the request summary and referer, and sets the
 * parameter-invalid error on the invoke result. An exception during the lookup counts as a pass,
 * so a lookup outage does not block traffic. samService must be injected through the setter before
 * use.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.top.MtopSamService;
import com.taobao.mtop.core.biz.util.DumpUtil;

public class H5RequestAppKeyChecker implements SysChecker {

    private MtopSamService    samService;
    private static final MtopLogger logger = MtopLoggerFactory.getMainLogger();

    public boolean doSysCheck(ApiContext context) {
        // With the switch off, every request passes without a lookup.
        if (!MtopDegradeSwitches.h5AppkeyCheckSwitch) {
            return true;
        }

        //appkey为空或不存在时校验失败
        String appKey = context.getRequest().getAppKey();
        // The blank check runs first, so a missing appkey never reaches the service.
        if (!StringUtil.isBlank(appKey) && checkIfAppKeyExist(appKey)) {
            return true;
        }

        logger.error("[H5RequestAppKeyChecker] invalid appkey, request:" + context.getRequest().summaryH5Request()
                     + ", referer:" + DumpUtil.getH5Referer(context.getMtopRequest()));
        // Returning false after setting the ret lets the caller stop and reply with this error.
        context.getInvokeResult().setRet(SysError.FAIL_SYS_PARAMINVALID_ERROR.getErrorRet());
        return false;
    }

    /**
     * true:该appkey可以通过校验(查询异常时也放行)
     * @param appkey
     * @return
     */
    private boolean checkIfAppKeyExist(String appkey) {
        // An appkey is known when the service returns a non-blank secret for it. A null or blank
        // result fails the check.
        try {
            String appkeySecret = samService.getAppByKey(appkey);
            return StringUtil.isNotBlank(appkeySecret);
        } catch (Throwable t) {
            logger.error("[H5RequestAppKeyChecker] samService failed, appkey:" + appkey, t);
            // Any Throwable from the lookup is logged, and the request is let through.
            return true;
        }
    }

    public void setSamService(MtopSamService samService) {
        this.samService = samService;
    }

}
