/*
 * Sends request details to the risk-identification service and may block the request based on its
 * verdict. Two switches bypass the component entirely: the agent's disable-features config and the
 * degrade switch. It collects request fields, selected headers, one cookie and client info into an
 * extra-params map, wraps them with session, data and WUA in an RmbParameter, and records the
 * verdict in the context as a MteeResult for later components. The request is blocked only when
 * the verdict is unsafe and the API version is on the configured forbidden list. Every other
 * outcome continues the chain, including a null reply or a thrown exception.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtee.fmac.IdentifyRisk;
import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;
import com.taobao.mtee.rmb.RmbTokenResult;
import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ClientInfo;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MteeResult;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.msgpack.WuaGetter;
import com.taobao.mtop.core.biz.mtee.MteeConfigService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiMteeExecute;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 调用MTEE接口服务的组件
 * 
 */
@MtopApiMteeExecute(supportEntrance = EntranceType.ALL)
public class MteeComponent implements ApiReqBizComponent {

    /**
     * Injected through setMteeIdentifyRisk and used for the remote call.
     */
    private IdentifyRisk mteeIdentifyRisk;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {

        // The business-side disable is checked before the degrade switch; either one skips the
        // remote call and leaves no MteeResult in the context.
        if (MtopAgentConfig.DISABLE_FEATURES_CONFIG.isDisableMtee()) {
            LOGGER.debug("[mteeComponent] switch to close by biz", new Object[0]);
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        // 通过配置决定是否开启MTEE校验
        if (!MtopDegradeSwitches.mteeSwitch) {
            LOGGER.info("[mteeComponent] switch to close");
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // 添加mtop extra
        ApiRequest request = context.getRequest();
        // Capacity 16 with load factor 1.0 holds 16 entries before resizing; with the cookie and
        // client info present, the map reaches 18 keys: 15 fixed, plus xmanCookie, plus two client
        // keys.
        Map<String, Object> extendParams = new HashMap<String, Object>(16, 1.0f);
        extendParams.put("api", request.getApi());
        extendParams.put("v", request.getV());
        extendParams.put("ttid", request.getTtid());
        extendParams.put("appKey", request.getAppKey());
        extendParams.put("devid", request.getDeviceId());
        extendParams.put("sid", request.getSid());
        extendParams.put("sign", request.getSign());
        extendParams.put("t", request.getT());
        extendParams.put("x5ExtInfo", context.getAttribute("x5ExtInfo"));

        // 从request中取出Xman extra
        MtopRequest mtopRequest = context.getMtopRequest();
        // Each header value is stored exactly as getHeader returns it, null included, so these
        // keys are always present in the map.
        extendParams.put("gps", mtopRequest.getHeader("x-location"));
        extendParams.put("eeid", mtopRequest.getHeader("x-server-env-raw"));
        extendParams.put("vmp_verison", mtopRequest.getHeader("x-vmp_version"));
        extendParams.put("ssl", mtopRequest.getHeader("x-https"));
        extendParams.put("uuid", mtopRequest.getHeader("x-uuid"));
        extendParams.put("x-uid", mtopRequest.getHeader("x-uid"));
        // Only the first cookie named xman_us_f is taken; the loop stops there, so later
        // duplicates are ignored.
        for (MtopCookie mtopCookie : mtopRequest.getCookies()) {
            if ("xman_us_f".equals(mtopCookie.getName())) {
                extendParams.put("xmanCookie", mtopCookie.getValue());
                break;
            }
        }

        // 从request中取出客户端信息放入extendParams
        ClientInfo clientInfo = request.getClientInfo();
        // Name and version fall back to an empty string when blank, so both keys exist whenever
        // clientInfo is non-null.
        if (clientInfo != null) {
            extendParams.put("appNameFromMtop", StringUtil.defaultIfBlank(clientInfo.getClientName(), ""));
            extendParams.put("appVersionFromMtop", StringUtil.defaultIfBlank(clientInfo.getVersion(), ""));
        }

        // 构造MTEE接口参数
        RmbParameter rmbParameter = new RmbParameter();
        WapSession wapSession = request.getWapSession();
        // Without a session, umid and userId stay unset; with one, the numeric user id is sent as
        // its decimal string, e.g. 12345 becomes "12345".
        if (null != wapSession) {
            rmbParameter.setUmid(wapSession.getUmid());
            rmbParameter.setUserId(String.valueOf(wapSession.getUserNumId()));
        }
        rmbParameter.setApi(request.getApi());
        rmbParameter.setExtraParams(extendParams);
        rmbParameter.setActionData(request.getData());
        rmbParameter.setWua(WuaGetter.getWua(context));
        try {
            // Starts as true, so a missing token result or a missing RmbResult never blocks the
            // request by itself.
            boolean rmbResultSafe = true;
            // 远程调用
            RmbTokenResult rmbTokenResult = mteeIdentifyRisk.identifyRisk(rmbParameter);
            // A MteeResult is recorded only when both the token result and its RmbResult are
            // non-null.
            if (rmbTokenResult != null) {
                RmbResult rmbResult = rmbTokenResult.getRmbResult();
                if (rmbResult != null) {
                    rmbResultSafe = rmbResult.isSafe();
                    context.setMteeResult(new MteeResult(rmbResultSafe, rmbResult.getLevel(), rmbResult.getErrorCode(),
                        rmbTokenResult.getToken()));
                }
            }

            // A null reply is logged with the request for diagnosis, but it does not block,
            // because rmbResultSafe is still true.
            if (rmbTokenResult == null || !rmbResultSafe) {
                String resultStr = ToStringBuilder.reflectionToString(rmbTokenResult, ToStringStyle.SIMPLE_STYLE);
                String requestStr = ToStringBuilder.reflectionToString(rmbParameter, ToStringStyle.SIMPLE_STYLE);
                LOGGER.warn("[MteeComponent] execute result:[%s],request:[%s]", new Object[] { resultStr, requestStr });
            }

            // Blocking needs both an unsafe verdict and the API version on the forbidden list; an
            // unsafe verdict for any other API is only recorded, and the request proceeds.
            if (!rmbResultSafe && MteeConfigService.checkIfInForbiddenApiVS(context.getController().getApiV())) {
                context.getInvokeResult().setRet(SysError.FAIL_SYS_MT_ODD_REQUEST.getErrorRet());
                LOGGER.error("[MteeComponent] bad request, request:" + context.getRequest().summary());
                return ApiRequestHandlerResult.VIEW_HANDLER;
            }

        } catch (Throwable t) {
            // Any Throwable from the remote call or from result handling is logged here, and the
            // request continues as if no verdict had been given.
            LOGGER.error("[MteeComponent] identifyRisk failed,requestSummary:" + context.getRequest().summary(), t);
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    public void setMteeIdentifyRisk(IdentifyRisk mteeIdentifyRisk) {
        this.mteeIdentifyRisk = mteeIdentifyRisk;
    }
}
