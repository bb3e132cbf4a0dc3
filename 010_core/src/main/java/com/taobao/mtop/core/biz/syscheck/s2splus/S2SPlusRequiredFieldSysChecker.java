/*
 * Checks that an S2S-plus request carries non-blank appKey, api, v, data, sign and t, and fails
 * the request when one is missing. doSysCheck passes only when checkIfRequestParamMissed finds
 * nothing. That method asks getParamMissed for the first blank field and records it in the invoke
 * result.
 */
package com.taobao.mtop.core.biz.syscheck.s2splus;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiRequestParam;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

/**
 * mtop s2s plus 基本字段检查器
 * 
 *
 */
public class S2SPlusRequiredFieldSysChecker implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public boolean doSysCheck(ApiContext mtopContext) {
        return !checkIfRequestParamMissed(mtopContext);
    }

    private String getParamMissed(ApiRequest request) {
        String missedParam = null;

        // Fields are tested in a fixed order and only the first blank one is reported; if both api
        // and t are blank, only api is named.
        if (StringUtil.isBlank(request.getAppKey())) {
            missedParam = ApiRequestParam.APPKEY.getValue();
        } else if (StringUtil.isBlank(request.getApi())) {
            missedParam = ApiRequestParam.API.getValue();
        } else if (StringUtil.isBlank(request.getV())) {
            missedParam = ApiRequestParam.V.getValue();
        } else if (StringUtil.isBlank(request.getData())) {
            missedParam = ApiRequestParam.DATA.getValue();
        } else if (StringUtil.isBlank(request.getSign())) {
            missedParam = ApiRequestParam.SIGN.getValue();
        } else if (StringUtil.isBlank(request.getT())) {
            missedParam = ApiRequestParam.T.getValue();
        }

        return missedParam;
    }

    /**
     * Returns true when a field is missing, after it has already set the error ret; doSysCheck
     * negates this result.
     */
    public boolean checkIfRequestParamMissed(ApiContext mtopContext) {
        String missedParam = getParamMissed(mtopContext.getRequest());

        if (StringUtil.isNotBlank(missedParam)) {
            LOGGER.error("[S2SPlusRequiredFieldSysChecker] requiredField missed, missdParam:" + missedParam);
            // The ret is the missing-param error code with the parameter's name appended directly
            // after it, with no separator.
            mtopContext.getInvokeResult().setRet(SysError.FAIL_SYS_PROTOPARAM_MISSED.getErrorRet() + missedParam);
            return true;
        }

        return false;
    }

}
