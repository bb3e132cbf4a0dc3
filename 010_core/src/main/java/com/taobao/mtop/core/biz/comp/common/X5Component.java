/*
 * Runs an inbound API request past an external X5Client and either blocks it or lets it continue
 * down the handler chain. execute first checks a global switch, then getRequestObject gathers
 * cookies, session attributes, first parameter values, headers and API attributes into a
 * RequestObject using the private helper methods. A blocked verdict rewrites the response and sets
 * an error ret. A passing verdict leaves results on the ApiContext for later handlers. Each helper
 * builds a fresh HashMap per call, so the only shared state is the single client.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.alibaba.security.bx.sdk.client.RequestObject;
import com.alibaba.security.bx.sdk.client.ResponseObject;
import com.alibaba.security.bx.sdk.client.X5Client;
import com.taobao.mtop.common.util.LangUtil;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiX5Execute;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;
import com.taobao.session.TaobaoSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation registers this component for EntranceType.ALL, so it runs for every entrance type
 * rather than one protocol.
 */
@MtopApiX5Execute(supportEntrance = EntranceType.ALL)
public class X5Component implements ApiReqBizComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    /**
     * Created once in the constructor with the name "mtop" and reused by every execute call on
     * this instance.
     */
    private X5Client                x5Client;

    public X5Component() {
        x5Client = new X5Client("mtop");
    }

    @Override
    public ApiRequestHandlerResult execute(ApiContext apiContext) {
        // With MtopDegradeSwitches.x5Switch off, no request object is built, the client is never
        // called and the chain simply continues.
        if (!MtopDegradeSwitches.x5Switch) {
            LOGGER.debug("[x5Component] switch to close");
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // Built outside the try block, so an exception thrown while collecting request data is not
        // caught by this method's catch.
        RequestObject requestObject = getRequestObject(apiContext);
        try {
            ResponseObject responseObject = x5Client.execute(requestObject);
            LOGGER.debug("x5 requestObject is:" + requestObject + ", execute Result is:" + responseObject);
            // The extension header is added before the block check, so it reaches the response
            // whether or not the request is blocked.
            apiContext.getMtopResponse().getHeaders().add(responseObject.getExtHeader());
            // On a block, the status code, extra headers and body all come from the client's
            // response, and the invoke result gets FAIL_SYS_SM_ODD_REQUEST.
            if (responseObject.isBlock()) {
                apiContext.getMtopResponse().setHttpStatusCode(responseObject.getStatusCode());
                apiContext.getMtopResponse().getHeaders().add(responseObject.getHeader());
                apiContext.getMtopResponse().setBody(responseObject.getContent());
                LOGGER.error("[x5Component] bad request, reason:" + responseObject + ", request:"
                        + apiContext.getRequest().summary());
                apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SM_ODD_REQUEST.getErrorRet());
                apiContext.getRequest().setType("emptyjson");
                // Returns VIEW_HANDLER instead of NEXT_HANDLER, with the request type already
                // switched to "emptyjson".
                return ApiRequestHandlerResult.VIEW_HANDLER;
            } else {
                // On a pass, the flag and the two attributes "x5PointResult" and "x5ExtInfo" are
                // what later handlers can read back from the context.
                apiContext.setSmResult(true);
                apiContext.setAttribute("x5PointResult", responseObject.getPointResult());
                apiContext.setAttribute("x5ExtInfo", responseObject.getExtInfo());
            }
        } catch (Throwable t) {
            // Any Throwable from the client call or the response handling is only logged, and the
            // request falls through to NEXT_HANDLER as if it had passed.
            LOGGER.error("[x5Component] doFilter failed,requestSummary:" + apiContext.getRequest().summary(), t);
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    private RequestObject getRequestObject(ApiContext apiContext) {
        MtopRequest request = apiContext.getMtopRequest();
        ApiRequest apiReq = apiContext.getRequest();
        RequestObject reqObj = new RequestObject();
        reqObj.setCharacterEncode("UTF-8");
        reqObj.setCookie(getCookies(request));
        reqObj.setSession(getSession(request));
        reqObj.setMethod(request.getHttpMethod());
        reqObj.setServerName(request.getServerName());
        reqObj.setQueryString(request.getQueryString());
        reqObj.setScheme(request.getSchema());
        reqObj.setParamMap(getParamMap(request));
        reqObj.setRequestURL(request.getRequestURL().toString());
        reqObj.setRemoteAddr(request.getRemoteAddr());
        // The remote port is read from the "x-real-port" request header rather than taken from the
        // connection.
        reqObj.setRemotePort(request.getHeader("x-real-port"));
        reqObj.setHost(request.getHost());
        reqObj.setHeader(getHeader(request, apiReq));
        reqObj.setAttribute(getAttributes(apiReq));
        WapSession wapSession = apiReq.getWapSession();
        // The user ids are set only when a WapSession exists; otherwise they stay unset on the
        // request object.
        if (null != wapSession) {
            reqObj.setUserId(String.valueOf(wapSession.getUserNumId()));
            reqObj.setPrimaryUserId(String.valueOf(wapSession.getMainAccountUserNumbId()));
        }
        return reqObj;
    }

    /**
     * Flattens multi-valued parameters to their first value; for example a=[1,2] becomes a=1, and
     * a key with an empty list maps to null.
     */
    private Map<String, String> getParamMap(MtopRequest mtopReq) {
        Map<String, String> paramMap = new HashMap<String, String>();
        Map<String, List<String>> params = mtopReq.getParameters();
        if (LangUtil.isEmpty(params)) {
            return paramMap;
        }
        for (Map.Entry<String, List<String>> paramEntry : params.entrySet()) {
            if (LangUtil.isEmpty(paramEntry.getValue())) {
                paramMap.put(paramEntry.getKey(), null);
                continue;
            }
            paramMap.put(paramEntry.getKey(), paramEntry.getValue().get(0));
        }
        return paramMap;
    }

    /**
     * "mtop-api-name" is put first, so a request header with the same name replaces it in putAll.
     */
    private Map<String, String> getHeader(MtopRequest mtopReq, ApiRequest apiReq) {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("mtop-api-name", apiReq.getApi());
        headerMap.putAll(mtopReq.getUnmodifiableHeaders());
        return headerMap;
    }

    /**
     * get session
     */
    private Map<String, String> getSession(MtopRequest mtopReq) {
        // Returns an empty map when there is no session or no attributes; null-valued attributes
        // are dropped and the rest are stored via toString.
        Map<String, String> sessionMap = new HashMap<String, String>();
        TaobaoSession session = mtopReq.getSession();
        if (null == session) {
            return sessionMap;
        }
        Map<String, Object> attributes = session.getAttributes();
        if (com.taobao.mtop.commons.utils.LangUtil.isEmpty(attributes)) {
            return sessionMap;
        }
        for (Map.Entry<String, Object> attributeEntry : attributes.entrySet()) {
            if (null == attributeEntry.getValue()) {
                continue;
            }
            sessionMap.put(attributeEntry.getKey(), attributeEntry.getValue().toString());
        }

        return sessionMap;
    }

    /**
     * get cookies
     */
    private Map<String, String> getCookies(MtopRequest mtopReq) {
        // Cookies with blank names are skipped, and when a name repeats the later cookie's value
        // wins because HashMap.put overwrites.
        Map<String, String> cookieMap = new HashMap<String, String>();
        MtopCookie[] mtopCookies = mtopReq.getCookies();
        if (com.taobao.mtop.commons.utils.LangUtil.isEmpty(mtopCookies)) {
            return cookieMap;
        }
        for (MtopCookie mtopCookie : mtopCookies) {
            if (StringUtil.isBlank(mtopCookie.getName())) {
                continue;
            }
            cookieMap.put(mtopCookie.getName(), mtopCookie.getValue());
        }
        return cookieMap;
    }

    /**
     * Only api and v are lower-cased; the other seven values are copied as they are and may be
     * null.
     */
    private Map<String, String> getAttributes(ApiRequest apiRequest) {
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("api", com.taobao.mtop.commons.utils.StringUtil.toLowerCase(apiRequest.getApi()));
        attributes.put("v", com.taobao.mtop.commons.utils.StringUtil.toLowerCase(apiRequest.getV()));
        attributes.put("ttid", apiRequest.getTtid());
        attributes.put("appKey", apiRequest.getAppKey());
        attributes.put("devid", apiRequest.getDeviceId());
        attributes.put("sid", apiRequest.getSid());
        attributes.put("sign", apiRequest.getSign());
        attributes.put("t", apiRequest.getT());
        attributes.put("entrance", apiRequest.getEntrance());
        return attributes;
    }
}
