/*
 * Bridges HSF HTTP requests into the mtop API pipeline, which runs once before an HSF service call
 * and again after it. accept() filters requests on plugin readiness, health-check status and the
 * x-request-from header. onRequest() converts the request and runs the pipeline. It then either
 * returns a finished reject answer or describes an HSF invocation and stores the ApiContext in the
 * request context under MTOP_API_CONTEXT_KEY. onResponse() and onTimeout() read that context back,
 * record the call outcome, run the pipeline again from the server-cache handler and turn the
 * MtopResponse into an InterceptedAnswer. onRequest must therefore precede them, and the EagleEye
 * trace it starts is ended on whichever path finishes the request.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.hsf.remoting.InterceptedResponse;
import com.taobao.mtop.api.agent.MtopContext;
import com.taobao.mtop.api.agent.MtopTransform;
import com.taobao.mtop.api.agent.MtopTransformManagerImpl;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.constant.SysErrorMappingHelper;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopResponse;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeExceptEnum;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.ArrayUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.ToStringBuilder;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.support.MtopApiRequestUtil;

import java.util.Map;

/**   
 * HSFHttp Invoker interceptor
 */ 
public class MtopHSFHttpInterceptor implements HSFHttpInterceptor {
    /**
     * Header whose value, lowercased, names the caller; only the sources in REQ_FROM_SOURCE are
     * accepted.
     */
    private static final String              REQ_FROM_HEADER        = "x-request-from";
    /**
     * The header value is lowercased before this lookup, so entries must stay lowercase to ever
     * match; for example "WJAS" becomes "wjas" and is accepted.
     */
    private static final String[]            REQ_FROM_SOURCE        = new String[] { "aserver", "wjas" };

    /** MtopApiContext的key */
    private static final String              MTOP_API_CONTEXT_KEY   = "MTOP_API_CONTEXT";
    /**
     * Shared static logger. Debug output is guarded by isDebug() so the string-building helpers
     * run only when debug is on.
     */
    private static final MtopLogger          LOGGER                 = MtopLoggerFactory.getMainLogger();

    /** 
     * 是否接受当前请求  1.插件需已在mtop中成功初始化  2.请求来源 aserver|wjas
     * @see com.taobao.hsf.remoting.HSFHttpInterceptor#accept(com.taobao.hsf.remoting.HSFHttpRequest)
     */
    @Override
    public boolean accept(HSFHttpRequest hsfHttpRequest) {
        // Readiness is checked first, so even health checks are declined until the plugin has
        // initialised.
        if (!HsfPluginRuntimeStatus.isPluginInintSuccess()) {
            LOGGER.warn("mtop plugin not ready-accept,reqId:[%s],reqUrl:[%s]", hsfHttpRequest.requestId(),
                hsfHttpRequest.hsfHttpURL());
            return false;
        }

        // Health checks skip the source-header check, so they pass without x-request-from.
        if (HsfInvokeUtil.isHealthCheckRequest(hsfHttpRequest)) {
            return true;
        }

        // A request whose lowercased header matches no listed source is declined here.
        String requestFrom = StringUtil.toLowerCase(hsfHttpRequest.headers().get(REQ_FROM_HEADER));
        boolean support = ArrayUtil.arrayContains(REQ_FROM_SOURCE, requestFrom);
        if (LOGGER.isDebug()) {
            LOGGER.debug("receive hsf http request,reqId:[%s],url:[%s],support:[%s]", hsfHttpRequest.requestId(),
                hsfHttpRequest.hsfHttpURL().originURI(), support);
        }
        return support;
    }

    /** 
     * onRequest 发起一次hsf请求
     * 1. 健康检查请求：直接构造健康检查请求返回
     * 2. OPTIONS 请求：构造跨域预检请求返回
     * 3. 其他请求：转换MtopRequest，初始化eagleeye与apiContext，执行mtopApiRequest；
     *    需要调用hsf时构造hsf调用请求，否则直接返回响应结果
     * @see com.taobao.hsf.remoting.HSFHttpInterceptor#onRequest(com.taobao.hsf.remoting.HSFHttpRequest)
     */
    @Override
    public InterceptedRequest onRequest(HSFHttpRequest hsfHttpRequest) {
        // Health-check and OPTIONS preflight requests are answered before any MtopRequest
        // conversion, so no trace is started and no ApiContext is created for them.
        if (HsfInvokeUtil.isHealthCheckRequest(hsfHttpRequest)) {
            InterceptedRequest interceptedRequest = HsfInvokeUtil.constructorHealthCheckRequest();
            if (LOGGER.isDebug()) {
                LOGGER.debug("convertHsfInterceptReq success,interceptRequest:[%s]",
                    HsfInvokeUtil.toString(interceptedRequest));
            }
            return interceptedRequest;
            // OPTIONS 跨域预检请求
        } else if (HttpMethod.OPTIONS.equals(hsfHttpRequest.httpMethod())) {
            InterceptedRequest interceptedRequest = HsfInvokeUtil.constructOptionRequest(hsfHttpRequest);
            if (LOGGER.isDebug()) {
                LOGGER.debug("convertHsfInterceptReq success,optionReq-interceptRequest:[%s]",
                    HsfInvokeUtil.toString(interceptedRequest));
            }
            return interceptedRequest;
        }

        // Both are declared outside the try so that catch and finally can tell how far processing
        // got; apiContext stays null if the failure came before the context was built.
        InterceptedRequest interceptedRequest = null;
        ApiContext apiContext = null;
        try {
            MtopRequest mtopRequest = HsfInvokeUtil.convertMtopRequest(hsfHttpRequest);
            // Unsupported requests get a not-supported request straight away, without tracing or
            // running the pipeline.
            if (mtopRequest.isSupport()) {
                //1.初始化并开始eagleeye trace
                EagleEyeInit.initAndStartTrance(mtopRequest, hsfHttpRequest);
                // The trace is started before the context is built, so pipeline work in
                // executeApiRequest falls inside it.
                apiContext = MtopApiRequestUtil.getApiContext(mtopRequest);
                //2.执行mtopApiRequest
                MtopApiRequestUtil.executeApiRequest(apiContext, apiContext.getRequest().getEntrance(), null);
                //3.入参-hsfRequest ，hsfApiContext结果-InterceptedRequest 出参-InterceptedRequest
                interceptedRequest = convertHsfInterceptReq(hsfHttpRequest, apiContext);
            } else {
                interceptedRequest = HsfInvokeUtil.getNotSupportRequest(mtopRequest, hsfHttpRequest);
            }
        } catch (Throwable e) {
            HSFHttpURL hsfHttpURL = hsfHttpRequest.hsfHttpURL();
            LOGGER.error(e, "process hsfRequest failed an exception occurred,reqUrl:[%s],requestDetail:[%s][%s]",
                (hsfHttpURL.getHost() + hsfHttpURL.originURI()), dumpRequestDetail(hsfHttpRequest),
                (apiContext == null ? ",apiCtx is null" : ""));
            // Any Throwable, including one from conversion, becomes a reject answer;
            // getExceptionAnswer receives apiContext, which may still be null here.
            interceptedRequest = new InterceptedRequest();
            interceptedRequest.setRejectAnswer(HsfInvokeUtil.getExceptionAnswer(apiContext));
        } finally {
            // Request data is cleaned on every path once a context exists, including when an HSF
            // call follows; the ApiContext object itself still travels in the HSF request context.
            if (apiContext != null) {
                apiContext.cleanApiRequestData();
            }
            // The trace is ended here only when no HSF call follows and a reject answer exists.
            // When an invocation is needed, the trace stays open and onHsfResponse ends it.
            if (interceptedRequest != null) {
                InterceptedAnswer rejectAnswer = interceptedRequest.getRejectAnswer();
                if (!interceptedRequest.isNeedInvoke() && rejectAnswer != null) {
                    EagleEyeInit.endTrace(String.valueOf(rejectAnswer.getStatusCode()));
                }
            }
        }
        return interceptedRequest;
    }

    /**
     * hsf调用超时触发
     * @see com.taobao.hsf.remoting.HSFHttpInterceptor#onTimeout(com.taobao.hsf.remoting.HSFHttpRequest)
     */
    @Override
    public InterceptedResponse onTimeout(HSFHttpRequest hsfHttpRequest) {
        // A timeout reuses the response path with no biz response and isTimeOut=true; the
        // ApiContext comes from the request context filled by convertHsfInterceptReq.
        return onHsfResponse(hsfHttpRequest.context(), null, true);
    }

    /**
     * 服务端超时时清除当前线程的消息请求
     * @see com.taobao.hsf.remoting.HSFHttpInterceptor#onServerTimeout(com.taobao.hsf.remoting.HSFHttpRequest)
     */
    @Override
    public void onServerTimeout(HSFHttpRequest hsfHttpRequest) {
        // Clears the message request that MtopContext keeps for the current thread.
        MtopContext.removeMessageRequest();
    }

    /**
     * hsf返回处理
     */
    @Override
    public InterceptedResponse onResponse(HSFBizResponse bizResponse) {
        HSFHttpRequest hsfHttpRequest = bizResponse.hsfHttpRequest();
        // Health-check responses are built directly, without reading any ApiContext or ending a
        // trace.
        if (HsfInvokeUtil.isHealthCheckRequest(hsfHttpRequest)) {
            InterceptedAnswer healthAnswer = HsfInvokeUtil.constructHealthInterceptedAnswer();
            return convertHsfInterceptRes(healthAnswer);
        }

        try {
            // When the HSF thread pool is full, the pipeline is not re-run. The trace is ended
            // with "500" using the response context, and an exception answer built from the
            // request is returned.
            if (HsfInvokeUtil.isHsfThreadPoolFull(bizResponse.status())) {
                HSFHttpURL hsfHttpURL = hsfHttpRequest.hsfHttpURL();
                String requestURL = hsfHttpURL.getHost() + hsfHttpURL.originURI();
                LOGGER.error("hsf thread pool is full,reqId:[%s],reqUrl:[%s]", hsfHttpRequest.requestId(), requestURL);
                EagleEyeInit.endTrace(bizResponse.context(), "500");
                InterceptedAnswer exceptionAnswer = HsfInvokeUtil.getExceptionAnswer(bizResponse.hsfHttpRequest());
                return convertHsfInterceptRes(exceptionAnswer);
            } else {
                return onHsfResponse(bizResponse.context(), bizResponse, false);
            }
        } finally {
            // The per-thread message request is removed on every non-health-check path, after
            // onHsfResponse has finished with it.
            MtopContext.removeMessageRequest();
        }
    }

    /**
     * hsf返回处理
     */
    private InterceptedResponse onHsfResponse(Map<String, Object> context, HSFBizResponse invokeResponse,
                                              boolean isTimeOut) {
        InterceptedResponse interceptedResponse = null;
        // Reads the ApiContext stored by convertHsfInterceptReq. If it is absent, the first
        // dereference throws and the catch block builds an exception answer from a null context.
        ApiContext apiContext = (ApiContext) context.get(MTOP_API_CONTEXT_KEY);
        try {
            //  1. recover EagleEye Context  2. clear hsf invoker request class .
            EagleEyeInit.recoverEagleEyeContext(context);
            apiContext.getInvokeProfiler().markHsfInvokerEnd();
            apiContext.setExecuteInvoker(true);

            // Stays empty on the timeout path, because invokeResponse is null there.
            String reqId = "";
            if (invokeResponse != null && invokeResponse.hsfHttpRequest() != null) {
                reqId = String.valueOf(invokeResponse.hsfHttpRequest().requestId());
            }

            // The inner finally clears HSF_INVOKER_REQUEST even if recording the result throws, so
            // the context no longer holds the invocation request for the second pipeline pass.
            try {
                if (isTimeOut) {
                    apiContext.getInvokeResult().setInvokeExcep(InvokeExceptEnum.HSF_TIME_OUT,
                        apiContext.getRequest().getEntranceType());
                    LOGGER.error("reqId:[%s],apiv:[%s] invoker hsf service timeout occurred", reqId, apiContext
                        .getController().getApiV());
                } else {
                    invokeResultSerialization(apiContext, invokeResponse);
                }
            } finally {
                // 清除hsf调用请求引用
                apiContext.setAttribute("HSF_INVOKER_REQUEST", null);
            }

            // 2. re-execute mtopApiRequest by engine .
            MtopApiRequestUtil.executeApiRequest(apiContext, apiContext.getRequest().getEntrance(),
                ApiRequestHandlerResult.SERVER_CACHE_HANDLER.getHandlerName());

            // Business error-code mapping runs after the re-execution, so it sees the final result
            // before the answer is built from the MtopResponse.
            SysErrorMappingHelper.initBizErrorCodeMapping(apiContext);

            // 3. 转换为hsf拦截response.
            interceptedResponse = convertHsfInterceptRes(convertInterceptedAnswer(apiContext));
            if (LOGGER.isDebug()) {
                LOGGER.debug("process hsfResponse success,reqId:[%S],apiV:[%s],mtopRequest:[%s]", reqId, apiContext
                    .getController().getApiV(), apiContext.getMtopRequest());
            }
        } catch (Throwable t) {
            // The context can be null here if the stored attribute was missing, so the log falls
            // back to a placeholder text.
            String apiv = (apiContext == null ? "apiContext is null" : apiContext.getController().getApiV());
            LOGGER.error(t, "process hsfResponse failed an exception occurred,apiV:[%s]", apiv);
            return convertHsfInterceptRes(HsfInvokeUtil.getExceptionAnswer(apiContext));
        } finally {
            // The default "500" covers the catch path. That path returns early with
            // interceptedResponse still null, yet this finally still runs and ends the trace with
            // "500".
            String statusCode = "500";
            if (interceptedResponse != null) {
                statusCode = String.valueOf(interceptedResponse.getAnswer().getStatusCode());
            }
            EagleEyeInit.endTrace(statusCode);
        }

        return interceptedResponse;
    }

    /**
     * Throwable payloads are logged whatever the status. Success and biz-exception statuses go
     * through the transform, so a biz exception object reaches it as the result. Other statuses
     * record an exception enum only when the payload is a Throwable; otherwise nothing is
     * recorded.
     */
    private void invokeResultSerialization(ApiContext apiContext, HSFBizResponse hsfBizResponse) {
        int hsfInvokeStatus = hsfBizResponse.status();
        Object hsfInvokeResponse = hsfBizResponse.appResponse();

        if (hsfInvokeResponse instanceof Throwable) {
            // A degrade switch chooses between logging with the stack trace and logging the
            // message only.
            if (MtopDegradeSwitches.loggerContainThrowableSwitch) {
                LOGGER.error((Throwable) hsfInvokeResponse,
                    "reqId:[%s],apiv:[%s] invoker biz hsf service an exception occurred,hsfStatus:[%s]", hsfBizResponse
                        .hsfHttpRequest().requestId(), apiContext.getController().getApiV(), HsfInvokeUtil
                        .convertStatusMsg(hsfInvokeStatus));
            } else {
                LOGGER
                    .error(
                        "reqId:[%s],apiv:[%s] invoker biz hsf service an exception occurred,hsfStatus:[%s]",
                        hsfBizResponse.hsfHttpRequest().requestId(), apiContext.getController().getApiV(),
                        HsfInvokeUtil.convertStatusMsg(hsfInvokeStatus));
            }
        }

        if (HsfInvokeUtil.isInvokeSuccess(hsfInvokeStatus) || HsfInvokeUtil.isInvokeBizException(hsfInvokeStatus)) {
            // The attribute is read here, before onHsfResponse's finally block clears it.
            HsfInvokeRequest hsfInvokeRequest = (HsfInvokeRequest) apiContext
                .getAttribute("HSF_INVOKER_REQUEST");
            serializeInvokeResult(apiContext, hsfInvokeRequest, hsfInvokeResponse);
        } else {
            if (hsfInvokeResponse instanceof Throwable) {
                // The HSF status picks the InvokeExceptEnum that marks the invoke result as
                // failed.
                InvokeExceptEnum exceptEnum = HsfInvokeUtil.getExceptionEnum(hsfInvokeStatus);
                apiContext.getInvokeResult().setInvokeExcep(exceptEnum, apiContext.getRequest().getEntranceType());
            }
        }
    }

    /**
     * 序列化调用结果
     */
    private void serializeInvokeResult(ApiContext apiContext, HsfInvokeRequest hsfInvokerRequest, Object invokerResult) {
        // Any Exception in this block, such as a controller that is not an HSFApiController or a
        // missing invocation request, records OTHER instead of a message response.
        try {
            Object[] mtopReqParams = hsfInvokerRequest.getMtopReqParams();
            String[] mtopReqParamTypes = hsfInvokerRequest.getMtopReqParamTypes();

            HSFApiController hsfApiController = ((HSFApiController) apiContext.getController());
            String hsfInterface = hsfApiController.getHsfInterface();
            String hsfVersion = hsfApiController.getHsfCurrentVersion();
            // The transform is looked up by the controller's HSF interface and current version. It
            // receives the original mtop parameters and types along with the raw result.
            MtopTransform mtopTransform = MtopTransformManagerImpl.getInstance().getTransform(hsfInterface, hsfVersion);
            MessageResponse messageResponse = (MessageResponse) mtopTransform.transformResponse(null, mtopReqParams,
                mtopReqParamTypes, invokerResult);
            apiContext.getInvokeResult().setMessageResponse(messageResponse);
        } catch (Exception e) {
            apiContext.getInvokeResult().setInvokeExcep(InvokeExceptEnum.OTHER,
                apiContext.getRequest().getEntranceType());
            LOGGER.error(e, "apiv:[%s] transformResponse hsfResult failed", apiContext.getController().getApiV());
        }
    }

    /**
     * Whether a HSF_INVOKER_REQUEST attribute was left by the pipeline decides between invoking
     * HSF and answering at once.
     */
    private InterceptedRequest convertHsfInterceptReq(HSFHttpRequest hsfHttpRequest, ApiContext apiContext) {
        InterceptedRequest interceptedRequest = new InterceptedRequest();
        HsfInvokeRequest hsfInvokerRequest = (HsfInvokeRequest) apiContext.getAttribute("HSF_INVOKER_REQUEST");

        if (hsfInvokerRequest != null) {
            // The URL, timeout, arguments and types all come from the invocation request the
            // pipeline prepared; the profiler start mark pairs with markHsfInvokerEnd in
            // onHsfResponse.
            interceptedRequest.setNeedInvoke(true);
            interceptedRequest.setURL(hsfInvokerRequest.getHsfInvokerURL());
            interceptedRequest.setTimeout(hsfInvokerRequest.getHsfTimeout());
            interceptedRequest.setArgs(hsfInvokerRequest.getHsfReqParams());
            interceptedRequest.setArgsTypes(hsfInvokerRequest.getHsfReqParamTypes());
            //将api上下文放入hsf httpreq,作为传递，后续需要使用上下文
            hsfHttpRequest.context().put(MTOP_API_CONTEXT_KEY, apiContext);
            // hsf 请求调用开始时记录
            apiContext.getInvokeProfiler().markHsfInvokerBegin();
        } else {
            // 不进行hsf调用，则跳出整个流程返回给用户响应结果
            interceptedRequest.setRejectAnswer(convertInterceptedAnswer(apiContext));
        }

        if (LOGGER.isDebug()) {
            LOGGER.debug("convertHsfInterceptReq success,interceptRequest:[%s]",
                HsfInvokeUtil.toString(interceptedRequest));
        }
        return interceptedRequest;
    }

    /**
     * UTF-8 matches the charset convertInterceptedAnswer uses to encode the body bytes.
     */
    private InterceptedResponse convertHsfInterceptRes(InterceptedAnswer answer) {
        InterceptedResponse response = new InterceptedResponse();
        response.setCharset(GlobalConstant.CHARSET_CLASS_UTF8);
        response.setAnswer(answer);

        if (LOGGER.isDebug()) {
            LOGGER.debug("convertHsfInterceptRes success,InterceptedResponse:[%s]",
                new ToStringBuilder().append("InterceptedResponse").append(HsfInvokeUtil.toString(answer)));
        }
        return response;
    }

    /**
     * Copies status, signed headers and cookies from the MtopResponse, and encodes the body string
     * as UTF-8 bytes.
     */
    private InterceptedAnswer convertInterceptedAnswer(ApiContext apiContext) {
        MtopResponse mtopResponse = apiContext.getMtopResponse();
        int statusCode = mtopResponse.getStatusCode();
        @SuppressWarnings("unchecked")
        Map<String, String> headers = mtopResponse.getUnmodifiableSignValueHeaders();
        InterceptedAnswer interceptedAnswer = new InterceptedAnswer(statusCode, headers, mtopResponse.getBody()
            .getBytes(GlobalConstant.CHARSET_CLASS_UTF8));
        interceptedAnswer.setCookies(mtopResponse.getUnmodifiableCookies());
        return interceptedAnswer;
    }

    /**
     * Builds the detail only when debug logging is on; otherwise it returns an empty string, so
     * the error log in onRequest then carries no request detail.
     */
    private String dumpRequestDetail(HSFHttpRequest hsfHttpRequest) {
        if (hsfHttpRequest != null && LOGGER.isDebug()) {
            ToStringBuilder.MapBuilder mapBuilder = new ToStringBuilder.MapBuilder();
            mapBuilder.append("reqId", hsfHttpRequest.requestId());
            mapBuilder.append("header", hsfHttpRequest.headers());
            mapBuilder.append("context", hsfHttpRequest.context());
            mapBuilder.append("httpMethod", hsfHttpRequest.httpMethod().name());
            String content = "";
            // Content is decoded as UTF-8 only when present; a null body is logged as an empty
            // string.
            if (hsfHttpRequest.content() != null) {
                content = new String(hsfHttpRequest.content(), GlobalConstant.CHARSET_CLASS_UTF8);
            }
            mapBuilder.append("content", content);

            // URL parts are gathered in a nested builder and appended as one "hsfHttpURL" entry.
            ToStringBuilder.MapBuilder hsfURLBuilder = new ToStringBuilder.MapBuilder();
            HSFHttpURL hsfHttpURL = hsfHttpRequest.hsfHttpURL();
            hsfURLBuilder.append("reqURL", hsfHttpURL.requestURL());
            hsfURLBuilder.append("originURI", hsfHttpURL.originURI());
            hsfURLBuilder.append("queryString", hsfHttpURL.queryString());
            mapBuilder.append("hsfHttpURL", hsfURLBuilder);
            return mapBuilder.toString();
        }
        return "";
    }

}
