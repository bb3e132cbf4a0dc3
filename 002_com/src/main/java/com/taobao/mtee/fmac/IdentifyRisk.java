/*
 * Turns base-class results into Base64 tokens and checks tokens handed back later. identifyRisk
 * and getRiskResultV3 produce tokens from the parameter and servlet paths. isSafe and the boolean
 * getRiskResult variants only decode a token's safe flag. getRiskResult(token, asac) decodes a
 * token, forces client-side error cases to unsafe, requires the token's asac to match, and may
 * upload client decisions asynchronously. Every call needs init to have run first.
 */
package com.taobao.mtee.fmac;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtee.bean.MteeParamBean;
import com.taobao.mtee.rmb.RmbErrorEnum;
import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;
import com.taobao.mtee.rmb.RmbTokenResult;
import com.taobao.mtee.util.BaseSwitch;
import com.taobao.mtee.util.MteeInvoker;
import com.taobao.mtee.util.RequestEnum;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdentifyRisk extends BaseIdentifyRiskImpl {

    private static final Logger LOGGER = LoggerFactory.getLogger(IdentifyRisk.class);

    /**
     * appName:应用名称
     * url:invoke接口地址
     * evenCode:事件码
     * scriptKeys:非必填项，可置空
     * period:定期任务的执行间隔（分钟）
     */
    public IdentifyRisk(String appName, String url, String evenCode, String scriptKeys, int period) {
        super(appName, url, evenCode, scriptKeys, period);
    }

    public IdentifyRisk(String appName, String url, String evenCode, String scriptKeys, int period, int httpFlag, String httpUrl) {
        super(appName, url, evenCode, scriptKeys, period, httpFlag, httpUrl);
    }

    @Deprecated
    public IdentifyRisk(String appName, int httpFlag) {
        super(appName, httpFlag);
    }

    @Override
    public RmbTokenResult identifyRisk(RmbParameter rmbParam) {
        // With checkParam true, a null parameter yields a safe level -1 result instead of an
        // exception. The token encodes this same result.
        RmbResult ret = identify(rmbParam, true);
        return new RmbTokenResult(ret, transfer(ret));
    }

    @Override
    @Deprecated
    public boolean getRiskResult(HttpServletRequest request, HttpServletResponse response) {
        return isSafe(getRiskResultV3(request, response));
    }

    @Override
    @Deprecated
    public boolean getRiskResult(HttpServletRequest request, HttpServletResponse response, Map<String, Object> mtopContext) {
        // Attaches the context as a request attribute before running the servlet path; a null
        // context leaves the request unchanged.
        if (mtopContext != null) {
            request.setAttribute(RequestEnum.EXTENDATTRIBUTE.getName(), mtopContext);
        }
        return getRiskResult(request, response);
    }

    @Override
    @Deprecated
    public String getRiskResultV3(HttpServletRequest request, HttpServletResponse response, Map<String, Object> mtopContext) {
        if (mtopContext != null) {
            request.setAttribute(RequestEnum.EXTENDATTRIBUTE.getName(), mtopContext);
        }
        return getRiskResultV3(request, response);
    }

    @Override
    @Deprecated
    public String getRiskResultV3(HttpServletRequest request, HttpServletResponse response) {
        // Runs the full servlet path and returns its Base64 token.
        return transfer(identify(request));
    }

    @Override
    public boolean isSafe(String token) {
        if (token == null) {
            throw new NullPointerException("[token] can't be null.");
        }
        // Reads only the safe flag, without the asac check that getRiskResult(token, asac)
        // performs.
        return getOriginalResult(token).isSafe();
    }

    /**
     * token : 经过base64转换后的结果
     * asac : 本次客户端请求的唯一标识
     */
    @Override
    public RmbResult getRiskResult(String token, String asac) {

        if (token == null || asac == null) {
            throw new NullPointerException("[token] and [asac] can't be null.");
        }

        RmbResult originalRet = getOriginalResult(token);

        int level = originalRet.getLevel();
        String errCode = originalRet.getErrorCode();
        String errMsg = originalRet.getErrorMsg();
        boolean isResultFromClient = originalRet.isResultFromClient();
        Map<String, Object> extraParams = originalRet.getExtraParams();

        RmbResult ret = originalRet;

        // The codes are compared case-insensitively, and a null errCode matches none of them.
        boolean isNullAsac = RmbErrorEnum.CLIENT_NULL_ASAC.errCode().equalsIgnoreCase(errCode);
        boolean isNotInvokeMtee = RmbErrorEnum.CLIENT_NOT_INVOKE_MTEE.errCode().equalsIgnoreCase(errCode);
        boolean isNullParam = RmbErrorEnum.CLIENT_NULL_PARAMETER.errCode().equalsIgnoreCase(errCode);

        // These client-side outcomes become unsafe while keeping level, code, message and origin,
        // and they skip the asac check. A blank-asac token, safe with level -1, comes back unsafe
        // with level -1.
        if (isNullAsac || isNotInvokeMtee || isNullParam) {
            ret = RmbResult.defaultResult(false).level(level).errCode(errCode).errMsg(errMsg).isFromClient(isResultFromClient);
        } else {
            //第一个校验：检验asac是否匹配
            String asacFromRet = extraParams == null ? null : (String) extraParams.get("asac");
            // A token whose extra params lack asac, or carry a different one, fails with
            // ASAC_NOT_MATCH, so a token verifies only against the request it was issued for.
            if (!asac.equals(asacFromRet)) {
                ret = RmbResult.defaultResult(false, -1, RmbErrorEnum.ASAC_NOT_MATCH);
            } else {
                //第二个校验：是否为调用mtee服务端异常
                boolean isInvokeMteeException = RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION.errCode().equalsIgnoreCase(errCode);
                if (isInvokeMteeException) {
                    if (asacFromRet != null && BaseSwitch.activityInvokeMteeExceptionMap.containsKey(asacFromRet)) {
                        // 取出该活动配置的异常结果
                        ret = BaseSwitch.activityInvokeMteeExceptionMap.get(asacFromRet).isFromClient(true);
                    } else {
                        ret = RmbResult.defaultResult(false, -1, RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION).isFromClient(true);
                    }
                }
            }
        }

        // Uploads only when the switch is on, the final result came from the client, and the token
        // carried asac. isSafe is put last so the merged extra params cannot overwrite it.
        if (BaseSwitch.isClientLogUpload && ret.isResultFromClient() && extraParams != null && extraParams.containsKey("asac")) {
            Map<String, Object> ctx = new HashMap<String, Object>();
            ctx.put("isClientBlocked", 1);
            ctx.putAll((JSONObject) JSON.toJSON(ret));
            ctx.putAll(extraParams);
            ctx.put("isSafe", ret.isSafe());
            try {
                // The bean is effectively final, which lets the anonymous Runnable capture it.
                MteeParamBean bean = new MteeParamBean();
                bean.setCtx(ctx);
                bean.setEventCode("hb_base_latour_hsf_event");
                bean.setHttpUrl(getRmbService().getHttpUrl());
                bean.setHttpFlag(getRmbService().getHttpFlag());
                bean.setRequestService(getRequestService());
                // 异步上报到Mtee服务端统计
                getAsyncTaskExecutor().execute(new Runnable() {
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

}
