/*
 * Risk-check entry point: identifyRisk and identifyDataServiceRisk each call identify with their
 * own event code, and identify rejects bad parameters, applies FlowControlUtil, builds an
 * MteeParamBean and calls MteeInvoker. A thrown call or a null reply is turned into a default
 * RmbResult taken from BaseSwitch. identifyRisk may then resend a client-side result on
 * asyncTaskExecutor. The setters supply the app name and the transport settings that are copied
 * into each bean, so they must be set before the identify methods are used.
 */
package com.taobao.mtee.rmb;

import com.taobao.mtee.constants.RmbConstant;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtee.bean.MteeParamBean;
import com.taobao.mtee.service.RequestService;
import com.taobao.mtee.util.BaseSwitch;
import com.taobao.mtee.util.FlowControlUtil;
import com.taobao.mtee.util.MteeInvoker;
import com.taobao.mtee.util.RmbSdkLog;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.TaskExecutor;

public class RmbService {
    private static final Logger LOGGER = LoggerFactory.getLogger(RmbService.class);
    private String appName;
    private RequestService requestService;
    private com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3;
    private int httpFlag;
    private String httpUrl;
    /**
     * If this is unset, identifyRisk catches and logs the NullPointerException and still returns
     * its result.
     */
    private org.springframework.core.task.TaskExecutor asyncTaskExecutor;

    public void init() {

    }

    public RmbResult identifyRisk(RmbParameter params) {
        RmbResult ret = identify(params, "hb_base_latour_hsf_event");
        if (BaseSwitch.isClientLogUpload && ret.isResultFromClient()) {
            String errCode = ret.getErrorCode();
            boolean isNullParam = errCode.equals(RmbErrorEnum.CLIENT_NULL_PARAMETER.errCode());
            boolean isNullAsac = errCode.equals(RmbErrorEnum.CLIENT_NULL_ASAC.errCode());
            boolean isInvalidAsac = errCode.equals(RmbErrorEnum.CLIENT_ASAC_NOT_VALID.errCode());
            boolean isTimeout = errCode.equals(RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION.errCode());
            // These codes are skipped because the first three mean params or its asac failed
            // checkParam, so the values copied below may be missing, and the last marks a failed
            // remote call.
            if (isNullParam || isNullAsac || isInvalidAsac || isTimeout) {
                return ret;
            }
            try {
                Map<String, Object> ctx = new HashMap<String, Object>();
                ctx.put("isClientBlocked", 1);
                // Result properties go in first, so asac, userId and isSafe, put after them, win
                // on any shared key.
                ctx.putAll((JSONObject) JSON.toJSON(ret));
                ctx.put("asac", params.getAsac());
                ctx.put("userId", params.getUserId());
                ctx.put("isSafe", ret.isSafe());
                final MteeParamBean bean = assemMteeParamBean("hb_base_latour_hsf_event", params, ctx);
                // The bean is built here and invoked later on the executor thread, so with an
                // asynchronous executor the caller does not wait. Exceptions thrown inside run are
                // not caught by this try.
                asyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MteeInvoker.invoke(bean);
                    }
                });
            } catch (Exception e) {
                LOGGER.error("error : {}", e);
            }
        }
        return ret;
    }

    public RmbResult identifyDataServiceRisk(DataParameter params) {
        return identify(params, "Rmb_Security_Data_Service");
    }

    /**
     * checkParam runs first so that later steps can rely on params and its asac being non-null. A
     * non-null result from it or from flow control ends the call with that result.
     */
    private RmbResult identify(BaseParameter params, String eventCode) {
        RmbResult ret;
        ret = checkParam(params);
        if (ret != null) {
            return ret;
        }
        ret = FlowControlUtil.checkFlowControl(params, getAppName());// flow control
        if (ret != null) {
            return ret;
        }
        // Set before assemMteeParamBean, which builds the context from params.asMap() when no ctx
        // is given.
        params.useServiceVersion("V2.0");// mtee param
        // to get params for mtee
        MteeParamBean bean = assemMteeParamBean(eventCode, params, null);
        // to invoke mtee , to get result from mtee
        Object result = null;
        try {
            result = MteeInvoker.invoke(bean);
        } catch (Exception e) {
            LOGGER.error("invoke mtee error : {}", e);
            // When the call throws, a per-asac result configured in BaseSwitch wins. Otherwise an
            // asac starting with 1E gets isSafe true and any other gets false, both at level -1.
            // For example, 1E plus any suffix with no map entry yields defaultResult(true, -1,
            // SERVER_INVOKE_MTEE_EXCEPTION), marked as from the client.
            if (BaseSwitch.activityInvokeMteeExceptionMap.containsKey(params.getAsac())) {// per-activity result for invoke exception
                return BaseSwitch.activityInvokeMteeExceptionMap.get(params.getAsac()).isFromClient(true);
            }
            if (params.getAsac().startsWith("1E")) {
                return RmbResult.defaultResult(true, -1, RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION).isFromClient(true);
            } else {
                return RmbResult.defaultResult(false, -1, RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION).isFromClient(true);
            }
        }
        // A null reply returns the shared BaseSwitch instance rather than a new result, and it is
        // not logged.
        if (result == null) {// from mtee : return null, means that default result
            return BaseSwitch.defaultResultWithNullResult;
        }
        RmbResult rmbResult = RmbResult.getMteeResultForUser(result);// get risk result from mtee
        if (BaseSwitch.isLogEnable) {
            new RmbSdkLog(params).appName(getAppName()).rmbResult(rmbResult).log();
        }
        return rmbResult;
    }

    private MteeParamBean assemMteeParamBean(String eventCode, BaseParameter params, Map<String, Object> ctx) {
        // The business group falls back to the app name when it is blank. A non-empty ctx, as
        // identifyRisk passes, replaces the parameters' own map entirely.
        String businessGroup = StringUtils.isBlank(params.getBusinessGroup()) ? this.getAppName() : params.getBusinessGroup();
        ctx = ctx != null && !ctx.isEmpty() ? ctx : params.asMap();
        MteeParamBean bean = new MteeParamBean();
        bean.setBizSource(this.getAppName());
        bean.setBusinessGroup(businessGroup);
        bean.setCtx(ctx);
        bean.setEventCode(eventCode);
        bean.setRequestService(requestService);
        bean.setHttpFlag(httpFlag);
        bean.setHttpUrl(httpUrl);
        bean.setRequestServiceForMtee3(requestServiceForMtee3);
        return bean;
    }

    /**
     * Returns null when params pass. Otherwise the first failing check, in the order null, blank
     * asac, wrong asac length, picks the error, with isSafe false and level -1.
     */
    private RmbResult checkParam(BaseParameter params) {// to check param
        RmbResult ret = null;
        if (params == null) {
            ret = RmbResult.defaultResult(false, -1, RmbErrorEnum.CLIENT_NULL_PARAMETER).isFromClient(true);
        } else if (StringUtils.isBlank(params.getAsac())) {
            ret = RmbResult.defaultResult(false, -1, RmbErrorEnum.CLIENT_NULL_ASAC).isFromClient(true);
        } else if (params.getAsac().length() != RmbConstant.NEW_ASAC_LENGTH) {
            ret = RmbResult.defaultResult(false, -1, RmbErrorEnum.CLIENT_ASAC_NOT_VALID).isFromClient(true);
        }
        if (ret != null && BaseSwitch.isLogEnable) {// log
            new RmbSdkLog(params).appName(getAppName()).rmbResult(ret).log();
        }
        return ret;
    }

    // ---------------------------------get、set------------------------------
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        // Checked here because the app name becomes the bizSource, and the business-group
        // fallback, of every request.
        if (appName == null) {
            throw new NullPointerException("appName can't be null");
        }
        this.appName = appName;
    }

    public RequestService getRequestService() {
        return requestService;
    }

    public void setRequestService(RequestService requestService) {
        this.requestService = requestService;
    }

    public com.alibaba.security.tenant.common.service.RequestService getRequestServiceForMtee3() {
        return requestServiceForMtee3;
    }

    public void setRequestServiceForMtee3(com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3) {
        this.requestServiceForMtee3 = requestServiceForMtee3;
    }

    public int getHttpFlag() {
        return httpFlag;
    }

    public void setHttpFlag(int httpFlag) {
        this.httpFlag = httpFlag;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public TaskExecutor getAsyncTaskExecutor() {
        return asyncTaskExecutor;
    }

    public void setAsyncTaskExecutor(TaskExecutor asyncTaskExecutor) {
        this.asyncTaskExecutor = asyncTaskExecutor;
    }


}
