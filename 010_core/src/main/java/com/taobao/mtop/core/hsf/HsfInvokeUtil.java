/*
 * Turns HSF HTTP requests into MtopRequest objects and builds the ready-made answers that the
 * interceptor hands back in place of a service call. These cover rejections for unsupported
 * methods or content types, health-check and OPTIONS replies, and a system-fault error answer. It
 * also maps HSF invoke status codes to readable messages and to InvokeExceptEnum values.
 * convertMtopRequest first runs checkRequestIfSupport, which settles headers and charset, and only
 * then fills URL, body and method through initMtopRequest; an unsupported request instead carries
 * the HTTP status that getNotSupportRequest turns into a reject answer. Health-check and OPTIONS
 * answers depend on HsfPluginRuntimeStatus.isAcceptRequest, and the toString overloads render
 * requests and answers for log lines.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.constant.SysErrorMappingHelper;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiResponse;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopResponse;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.commons.biz.domain.http.MediaType;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeExceptEnum;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop.commons.utils.FastJSONUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.ToStringBuilder;
import com.taobao.mtop.commons.utils.collection.LinkedCaseInsensitiveMap;
import com.taobao.mtop.core.biz.comp.response.ResponseUtil;
import com.taobao.mtop.core.biz.cors.CorsService;
import com.taobao.mtop.core.biz.log.MonitorLogDispatcher;
import com.taobao.mtop.core.biz.view.ApiViewManager;
import com.taobao.mtop.framework.support.MtopApiRequestUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HsfInvokeUtil {
    /**
     * Status code to message table. It is written only in the static block below and afterwards
     * only read, by convertStatusMsg.
     */
    private static final Map<Integer, String> HSF_INVOKE_STATUS_MSG = new HashMap<>();

    private static final int                  INVOKE_SUCCESS        = 20;

    private static final int                  HSF_SERVICE_NOT_FUND  = 60;

    private static final int                  HSF_METHOD_NOT_FUND   = 61;

    private static final int                  BIZ_EXCEPTION         = 70;

    private static final int                  HSF_THREAD_POOL_FULL  = 81;

    private static final int                  HSF_SERIALIZE_FAILED  = 84;

    private static final int                  HSF_AUTH_FAILED       = 85;

    private static final int                  HSF_UNIT_PROTECTED_FAILED = 86;

    /**
     * 如果 HSFInvokeStatus 没有覆盖到全部 CODE 则为此类型
     */
    private static final int                  OTHER_ERROR           = 91;

    /**
     * The order here is the order of the Allow header built in getNotSupportRequest
     * ("GET,POST,OPTIONS"). checkRequestIfSupport answers 405 for any method whose name is not in
     * this list.
     */
    public static final List<String>          SUPPORT_REQUEST_METHOD = new ArrayList<String>(Arrays.asList(
                                                                            HttpMethod.GET.name(),
                                                                            HttpMethod.POST.name(),
                                                                            HttpMethod.OPTIONS.name()));

    private static final MtopLogger           LOGGER                   = MtopLoggerFactory.getMainLogger();

    /**
     * Matched against the request URL path by isHealthCheckRequest, trailing slash included.
     */
    private static final String               HEALTH_CHECK_URL         = "/mtop.status/";

    static {
        //请求成功
        HSF_INVOKE_STATUS_MSG.put(INVOKE_SUCCESS, "调用成功");
        //服务不存在
        HSF_INVOKE_STATUS_MSG.put(HSF_SERVICE_NOT_FUND, "服务不存在");
        //方法不存在
        HSF_INVOKE_STATUS_MSG.put(HSF_METHOD_NOT_FUND, "方法不存在");
        //业务执行抛出异常
        HSF_INVOKE_STATUS_MSG.put(BIZ_EXCEPTION, "业务异常");
        //服务 work 队列太深，队列满导致的轻量级熔断状态
        HSF_INVOKE_STATUS_MSG.put(HSF_THREAD_POOL_FULL, "业务线程池满");
        //序列化反序列化错误
        HSF_INVOKE_STATUS_MSG.put(HSF_SERIALIZE_FAILED, "序列化错误");
        //HSF 权限验证失败
        HSF_INVOKE_STATUS_MSG.put(HSF_AUTH_FAILED, "鉴权失败");
        //HSF 单元化 SET 化异常
        HSF_INVOKE_STATUS_MSG.put(HSF_UNIT_PROTECTED_FAILED, "单元化保护触发");
        //未覆盖到的异常
        HSF_INVOKE_STATUS_MSG.put(OTHER_ERROR, "未知异常");
    }

    /**
     * 得到 HSF 调用状态
     *
     * @param statusCode
     * @return
     */
    public static String convertStatusMsg(int statusCode) {
        // A code missing from the table gives null here.
        String msg = HSF_INVOKE_STATUS_MSG.get(statusCode);
        // A missing or blank message falls back to the code as text, e.g. 99 becomes "99".
        return StringUtil.defaultIfBlank(msg, String.valueOf(statusCode));
    }

    /**
     * 根据 HSF 调用结果转换成 Mtop 定义的异常
     *
     * @param statusCode
     * @return
     */
    public static InvokeExceptEnum getExceptionEnum(int statusCode) {
        InvokeExceptEnum exceptEnum;
        // 60 and 61 both become HSF_NOT_FOUND and 70 becomes BIZ_ERROR; every other code, the
        // success code 20 included, becomes HSF_ERROR, so the result only means something for
        // calls that failed.
        switch (statusCode) {
            case HSF_SERVICE_NOT_FUND:
            case HSF_METHOD_NOT_FUND:
                exceptEnum = InvokeExceptEnum.HSF_NOT_FOUND;
                break;
            case BIZ_EXCEPTION:
                exceptEnum = InvokeExceptEnum.BIZ_ERROR;
                break;
            default:
                exceptEnum = InvokeExceptEnum.HSF_ERROR;
                break;
        }
        return exceptEnum;
    }

    public static boolean isHsfThreadPoolFull(int statusCode) {
        return HSF_THREAD_POOL_FULL == statusCode;
    }

    public static boolean isInvokeSuccess(int statusCode) {
        return INVOKE_SUCCESS == statusCode;
    }

    public static boolean isInvokeBizException(int statusCode) {
        return BIZ_EXCEPTION == statusCode;
    }

    /**
     * convert mtopRequest
     *
     * @param hsfHttpRequest
     * @return
     */
    public static MtopRequest convertMtopRequest(HSFHttpRequest hsfHttpRequest) {
        // Returns either an unsupported MtopRequest that carries a 405/415 status, or one built
        // from the request headers and the resolved charset.
        MtopRequest mtopRequest = HsfInvokeUtil.checkRequestIfSupport(hsfHttpRequest);
        // Only supported requests get URL, body and method copied in; the caller hands unsupported
        // ones to getNotSupportRequest.
        if (mtopRequest.isSupport()) {
            HsfInvokeUtil.initMtopRequest(hsfHttpRequest, mtopRequest);
        }
        return mtopRequest;
    }

    /**
     * HSF 异常响应允许自定义 API 响应
     * @param hsfHttpRequest
     * @return
     */
    public static InterceptedAnswer getExceptionAnswer(HSFHttpRequest hsfHttpRequest) {
        // Skips the method and content-type checks: the no-arg MtopRequest gets only URL, body,
        // method and keep-alive, so parameters must come from what initMtopRequest supplies.
        MtopRequest mtopRequest = new MtopRequest();
        initMtopRequest(hsfHttpRequest, mtopRequest);
        ApiContext apiContext = new ApiContext(mtopRequest);
        return getExceptionAnswer(apiContext);
    }

    /**
     * Fills missing API identity from the request, marks the call as FAIL_SYS_INTERNAL_FAULT, runs
     * the normal view, monitor-log and header steps, and copies the rendered response into an
     * InterceptedAnswer.
     */
    public static InterceptedAnswer getExceptionAnswer(ApiContext apiContext) {
        if (apiContext == null) {
            //数据正常情况下不应该出现该情况
            return new InterceptedAnswer(500, Collections.EMPTY_MAP, "", Collections.EMPTY_LIST);
        }
        ApiRequest request = apiContext.getRequest();
        // Entrance and version are parsed from the context only when the base API info is still
        // empty.
        if (request.isApiBaseInfoEmpty()) {
            MtopApiRequestUtil.parseEntranceAndApiV(apiContext);
        }
        // Without an entrance the API cannot be named, so a bare 404 is returned before any
        // response rendering.
        if (StringUtil.isBlank(request.getEntrance())) {
            //无法获取到 api name
            return new InterceptedAnswer(HttpStatus.NOT_FOUND.value(), Collections.EMPTY_MAP, "", Collections.EMPTY_LIST);
        }

        MtopRequest mtopRequest = apiContext.getMtopRequest();
        if (mtopRequest == null) {
            //数据正常情况下不应该出现该情况
            return new InterceptedAnswer(500, Collections.EMPTY_MAP, "", Collections.EMPTY_LIST);
        }

        // Blank api, v and type are taken from request parameters so the error body and logs name
        // the API that was called.
        if (StringUtil.isBlank(request.getApi())) {
            request.setApi(mtopRequest.getParameter("api"));
        }

        if (StringUtil.isBlank(request.getV())) {
            request.setV(mtopRequest.getParameter("v"));
        }

        if (StringUtil.isBlank(request.getType())) {
            request.setType(mtopRequest.getParameter("type"));
        }

        // The fault ret is set on both the response and the invoke result before doView, so the
        // view, the monitor log and the common headers all see the error.
        ApiResponse response = apiContext.getResponse();
        response.setApi(request.getApi());
        response.setV(request.getV());
        response.setRet(SysError.FAIL_SYS_INTERNAL_FAULT.getErrorRet());
        apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_INTERNAL_FAULT.getErrorRet());
        //默认视图转换
        ApiViewManager.doView(apiContext);
        MonitorLogDispatcher.doLog(apiContext);
        ResponseUtil.addCommonHeader(apiContext);

        MtopResponse mtopResponse = apiContext.getMtopResponse();
        //RET_CODE 默认进行转换
        mtopResponse.getHeaders().add("x-retcode", SysError.FAIL_SYS_INTERNAL_FAULT.getErrorCode());
        // Body, status, cookies and signed headers are copied from the MtopResponse after
        // rendering, so the answer reflects everything the view and header steps wrote.
        InterceptedAnswer interceptedAnswer = new InterceptedAnswer();
        interceptedAnswer.setBody(mtopResponse.getBody());
        interceptedAnswer.setStatusCode(mtopResponse.getStatusCode());
        interceptedAnswer.setCookies(mtopResponse.getUnmodifiableCookies());
        interceptedAnswer.setHeader(mtopResponse.getUnmodifiableSignValueHeaders());
        //设置错误码映射
        SysErrorMappingHelper.initErrorCodeMapping(apiContext);
        return interceptedAnswer;
    }

    /**
     * HTTP Method check fail request
     *
     * @param mtopRequest
     * @param hsfHttpRequest
     * @return
     */
    public static InterceptedRequest getNotSupportRequest(MtopRequest mtopRequest, HSFHttpRequest hsfHttpRequest) {
        Map<String, String> header = new HashMap<String, String>();
        HttpStatus notSupportStatus = mtopRequest.getNotSupportStatus();
        // Only a 405 rejection gets an Allow header; a 415 rejection goes out with an empty header
        // map.
        if (notSupportStatus == HttpStatus.METHOD_NOT_ALLOWED) {
            StringBuilder supportMethod = new StringBuilder(32);
            // Joins with commas and no trailing separator, e.g. "GET,POST,OPTIONS".
            for (Iterator<String> iterator = SUPPORT_REQUEST_METHOD.iterator(); iterator.hasNext();) {
                String method = iterator.next();
                supportMethod.append(method);
                if (iterator.hasNext()) {
                    supportMethod.append(",");
                }
            }
            header.put("Allow", supportMethod.toString());
        }
        InterceptedRequest rejectRequest = new InterceptedRequest();
        InterceptedAnswer rejectAnswer = new InterceptedAnswer();
        // The rejection has a status and headers but no body, and it is carried as the request's
        // reject answer.
        rejectAnswer.setHeader(header);
        rejectAnswer.setStatusCode(notSupportStatus.value());
        rejectRequest.setRejectAnswer(rejectAnswer);
        LOGGER.warn("reject not support request,hsfRequest:[%s],rejectRequest:[%s]", HsfInvokeUtil.toString(hsfHttpRequest), HsfInvokeUtil.toString(rejectRequest));
        return rejectRequest;
    }

    /**
     * check request if is health check request
     * @param hsfHttpRequest
     * @return
     */
    public static boolean isHealthCheckRequest(HSFHttpRequest hsfHttpRequest) {
        // An exact comparison of the request URL path with HEALTH_CHECK_URL, so "/mtop.status"
        // without the slash is not a health check.
        return StringUtil.isEquals(hsfHttpRequest.hsfHttpURL().requestURL(), HEALTH_CHECK_URL);
    }

    /**
     * construct health check request
     * @return
     */
    public static InterceptedRequest constructorHealthCheckRequest() {
        // Wraps the health answer as a reject answer, so the probe is answered by the plugin
        // itself.
        InterceptedRequest heathCheckRequest = new InterceptedRequest();
        InterceptedAnswer healthCheckAnswer = constructHealthInterceptedAnswer();
        heathCheckRequest.setRejectAnswer(healthCheckAnswer);
        return heathCheckRequest;
    }

    /**
     * construct health check response
     *
     * @return
     */
    public static InterceptedAnswer constructHealthInterceptedAnswer() {
        InterceptedAnswer healthCheckAnswer = new InterceptedAnswer();
        // Answers 200 with body "success" only when plugin registration, the runtime flag and the
        // HSF app-online state are all true; otherwise 404 with no body.
        if (HsfPluginRuntimeStatus.isAcceptRequest()) {
            healthCheckAnswer.setBody("success");
            healthCheckAnswer.setStatusCode(HttpStatus.OK.value());
        } else {
            healthCheckAnswer.setStatusCode(HttpStatus.NOT_FOUND.value());
        }
        // The status headers list each of the three conditions separately, so a failing probe
        // shows which one is false.
        healthCheckAnswer.setHeader(HsfPluginRuntimeStatus.getStatusHeader());
        return healthCheckAnswer;
    }

    /**
     * HSF OPTIONS CROS UTIL
     * @param req
     * @return
     */
    public static InterceptedRequest constructOptionRequest(HSFHttpRequest req) {
        InterceptedRequest interceptedRequest = new InterceptedRequest();
        InterceptedAnswer interceptedAnswer = new InterceptedAnswer();
        // Uses the same readiness rule as the health check; CorsService.doOption then gets both
        // the request and this answer before the answer becomes the reject answer.
        if (HsfPluginRuntimeStatus.isAcceptRequest()) {
            interceptedAnswer.setBody("success");
            interceptedAnswer.setStatusCode(HttpStatus.OK.value());
        } else {
            interceptedAnswer.setStatusCode(HttpStatus.NOT_FOUND.value());
        }
        CorsService.doOption(req, interceptedAnswer);
        interceptedRequest.setRejectAnswer(interceptedAnswer);
        return interceptedRequest;
    }

    /**
     * toString HSFHttpRequest Impl
     * @param hsfHttpRequest
     * @return
     */
    public static String toString(HSFHttpRequest hsfHttpRequest) {
        // A null request logs as "{}".
        if (hsfHttpRequest == null) {
            return "{}";
        }
        ToStringBuilder.MapBuilder mapBuilder = new ToStringBuilder.MapBuilder();
        mapBuilder.append("requestId", hsfHttpRequest.requestId());
        mapBuilder.append("headers", hsfHttpRequest.headers());
        mapBuilder.append("isKeepAlive", hsfHttpRequest.isKeepAlive());
        // The body is decoded as UTF-8 only when present and non-empty; null or empty content logs
        // as "".
        if (hsfHttpRequest.content() != null && hsfHttpRequest.content().length > 0) {
            mapBuilder.append("content", new String(hsfHttpRequest.content(), GlobalConstant.CHARSET_CLASS_UTF8));
        } else {
            mapBuilder.append("content", "");
        }
        HSFHttpURL value = hsfHttpRequest.hsfHttpURL();
        if (value != null) {
            // The URL is logged as originURI and queryString joined by "|".
            mapBuilder.append("hsfHttpURL", value.originURI() + "|" + value.queryString());
        } else {
            mapBuilder.append("hsfHttpURL", "");
        }
        HttpMethod httpMethod = hsfHttpRequest.httpMethod();
        if (httpMethod != null) {
            mapBuilder.append("httpMethod", httpMethod.name());
        } else {
            mapBuilder.append("httpMethod", "");
        }
        return new ToStringBuilder().append("hsfHttpRequest").append(mapBuilder).toString();
    }

    /**
     * toString InterceptedRequest Impl
     * @param interceptedRequest
     * @return
     */
    public static String toString(InterceptedRequest interceptedRequest) {
        if (interceptedRequest == null) {
            return "{}";
        }
        ToStringBuilder.MapBuilder mapBuilder = new ToStringBuilder.MapBuilder();
        mapBuilder.append("URL", interceptedRequest.getURL());
        mapBuilder.append("timeout", interceptedRequest.getTimeout());
        mapBuilder.append("isNeedInvoke", interceptedRequest.isNeedInvoke());
        mapBuilder.append("args", Arrays.toString(interceptedRequest.getArgs()));
        mapBuilder.append("argsTypes", Arrays.toString(interceptedRequest.getArgsTypes()));
        // The nested answer is rendered through the MapBuilder overload below.
        mapBuilder.append("rejectAnswer", HsfInvokeUtil.toString(interceptedRequest.getRejectAnswer()));
        return new ToStringBuilder().append("interceptedRequest").append(mapBuilder).toString();
    }

    /**
     * Returns the builder rather than a String so it can nest inside another MapBuilder; a null
     * answer yields an empty builder.
     */
    public static ToStringBuilder.MapBuilder toString(InterceptedAnswer interceptedAnswer) {
        ToStringBuilder.MapBuilder mapBuilder = new ToStringBuilder.MapBuilder();
        if (null != interceptedAnswer) {
            mapBuilder.append("header", interceptedAnswer.getHeader());
            mapBuilder.append("cookies", interceptedAnswer.getCookies());
            mapBuilder.append("statusCode", interceptedAnswer.getStatusCode());
            mapBuilder.append("body", new String(interceptedAnswer.getBody(), GlobalConstant.CHARSET_CLASS_UTF8));
        }
        return mapBuilder;
    }

    /**
     * Needs a non-null URL and HTTP method on the request. The request URL is host plus path with
     * no scheme, e.g. host "a.b" and path "/x" give "a.b/x".
     */
    private static void initMtopRequest(HSFHttpRequest hsfHttpRequest, MtopRequest mtopRequest) {
        HSFHttpURL hsfHttpURL = hsfHttpRequest.hsfHttpURL();
        mtopRequest.setRequestURI(hsfHttpURL.requestURL())
                .setRequestDomain(hsfHttpURL.getHost())
                .setRequestURL(hsfHttpURL.getHost() + hsfHttpURL.requestURL())
                .setQueryString(hsfHttpURL.queryString())
                .setRequestBody(hsfHttpRequest.content())
                .setHttpMethod(hsfHttpRequest.httpMethod().name())
                .setKeepAlive(hsfHttpRequest.isKeepAlive());
    }

    /**
     * 检查HTTP请求是否支持
     * 支持的情况,直接使用HSFHttpRequest中的Header構造MtopRequest
     * @param hsfHttpRequest
     * @return
     */
    private static MtopRequest checkRequestIfSupport(HSFHttpRequest hsfHttpRequest) {
        // The method check comes first, so e.g. a PUT is rejected with 405 before any header work.
        if (!SUPPORT_REQUEST_METHOD.contains(hsfHttpRequest.httpMethod().name())) {
            MtopRequest mtopRequest = new MtopRequest(false);
            mtopRequest.setNotSupportStatus(HttpStatus.METHOD_NOT_ALLOWED);
            return mtopRequest;
        }
        // UTF-8 stays the charset unless a POST Content-Type supplies another one.
        Charset charset = GlobalConstant.CHARSET_CLASS_UTF8;
        // Headers are copied into a case-insensitive map so that the "Content-Type" lookup also
        // finds "content-type".
        Map<String, String> headers = new LinkedCaseInsensitiveMap(32);
        headers.putAll(hsfHttpRequest.headers());
        //for post request
        if (HttpMethod.POST == hsfHttpRequest.httpMethod()) {
            String contentType;
            // A missing header map or a blank Content-Type gives 415.
            if (CollectionUtil.isEmpty(headers) || StringUtil.isBlank((contentType = headers.get("Content-Type")))) {
                //No content_type
                MtopRequest mtopRequest = new MtopRequest(false);
                mtopRequest.setNotSupportStatus(HttpStatus.UNSUPPORTED_MEDIA_TYPE);
                LOGGER.warn("checkRequestIfSupport ContentType is null,hsfRequest:[%s]", FastJSONUtil.toJSONString(hsfHttpRequest));
                return mtopRequest;
            }
            MediaType requestMediaType = null;
            boolean isSupportMediaType = false;
            // A parse failure is logged and leaves requestMediaType null, which then falls into
            // the 415 branch below.
            try {
                requestMediaType = MediaType.parseMediaType(contentType);
                // Only form-urlencoded bodies are accepted: "application/x-www-form-urlencoded;
                // charset=GBK" passes, "application/json" gets 415.
                isSupportMediaType = requestMediaType.includes(MediaType.APPLICATION_FORM_URLENCODED);
            } catch (Throwable e) {
                LOGGER.error(e, "checkRequestIfSupport parse ContentType failed，contentType:[%s]，hsfRequest:[%s]", contentType, FastJSONUtil.toJSONString(hsfHttpRequest));
            }
            if (requestMediaType == null || !isSupportMediaType) {
                //Not supported Content_Type
                MtopRequest mtopRequest = new MtopRequest(false);
                mtopRequest.setNotSupportStatus(HttpStatus.UNSUPPORTED_MEDIA_TYPE);
                return mtopRequest;
            }
            // The charset of the parsed media type replaces the UTF-8 default.
            if (requestMediaType.getType() != null) {
                charset = requestMediaType.getCharSet();
            }
        }
        return new MtopRequest(headers, charset);
    }
}
