/*
 * Converts the inbound RequestObject from the pipeline context into a RequestInternal: a flat set
 * of string entries keyed by prefixes such as http:header:, http:cookie:, http:arg: and
 * http:attr:. It then stores that object under REQUEST_INTERNAL and hands control to the next
 * handler. Scalar fields such as scheme, host, method and remote address are copied only when
 * non-blank, and map fields only when the map is non-null. Later handlers, such as the user
 * lookup, read the stored RequestInternal instead of the raw request.
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.security.bx.sdk.client.RequestObject;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.WebUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request对象属性拷贝
 *
 */
public class RequestObjectCopyHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(RequestObjectCopyHandler.class);

    /**
     * Expects CONFIGURE and MTOP_REQUEST_OBJ to have been set by earlier handlers. Neither is
     * null-checked, so a missing request fails with a NullPointerException in copyUrl, and a
     * missing configure fails in copyParam.
     */
    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        //①上下文参数获取
        Configure configure = (Configure)pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        RequestObject request = (RequestObject)pipelineContext.getAttribute(FlowAttributeKey.MTOP_REQUEST_OBJ);

        //②Request代理对象创建
        RequestInternal info = new RequestInternal();

        //③请求属性拷贝处理
        copyUrl(request, info);
        copyMethod(request, info);
        copyCookie(request, info);
        copyHeader(request, info);
        // Runs after copyUrl because it builds the request_uri entry from info.getRequestURI() and
        // info.getQueryString() rather than from the raw request.
        copyParam(configure, request, info);
        copyAttr(request, info);
        copyRemoteAddr(request, info);
        // The guard avoids building the request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("request : " + info.getRequestInfo());
        }

        //④上下文参数设置
        pipelineContext.setAttribute(FlowAttributeKey.REQUEST_INTERNAL, info);

        //next
        pipelineContext.next();
    }

    /**
     * 拷贝URL信息：获取Request的URL部分信息并拷贝
     *
     * @param request
     * @param info
     */
    private void copyUrl(RequestObject request, RequestInternal info) {
        //①获取scheme
        String scheme = request.getScheme();
        // A null, empty or whitespace-only scheme leaves http:scheme absent rather than stored as
        // blank.
        if (!StringUtils.isBlank(scheme)) {
            info.put("http:scheme", scheme);
        }

        //②获取host
        String host = request.getServerName();
        if (!StringUtils.isBlank(host)) {
            info.put("http:host", host);
        }

        //③获取url、uri
        String url = request.getRequestURL();
        if (!StringUtils.isBlank(url)) {
            // The stored url is normalized, but the uri is parsed from the raw url, so the two
            // entries can differ in form.
            info.put("http:url", WebUtils.normalizeURL(url));
            String uri = getRequestURI(url);
            // Stored even when parsing failed and getRequestURI returned null.
            info.put("http:uri", uri);
        }
    }

    /**
     * 拷贝Request请求方法信息：获取Request请求方法并拷贝
     *
     * @param request
     * @param info
     */
    private void copyMethod(RequestObject request, RequestInternal info) {
        //①获取method
        String method = request.getMethod();
        if (!StringUtils.isBlank(method)) {
            info.put("http:method", method);
        }
    }

    /**
     * 拷贝Request cookie信息：获取Request cookie信息并拷贝
     *
     * @param request
     * @param info
     */
    private void copyCookie(RequestObject request, RequestInternal info) {
        //①获取cookie
        Map<String, String> cookies = request.getCookie();
        // Each cookie becomes its own entry, for example cookie2=abc becomes http:cookie:cookie2
        // -> abc. The prefix keeps cookie names from colliding with headers or params of the same
        // name.
        if (cookies != null) {
            //②遍历拷贝
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                info.put("http:cookie:" + name, value);
            }
        }
    }

    /**
     * 拷贝Request Header信息：获取Request Header信息并拷贝
     *
     * @param request
     * @param info
     */
    private void copyHeader(RequestObject request, RequestInternal info) {
        //①获取header
        Map<String, String> headers = request.getHeader();
        // Same scheme as cookies: a header X-Foo is stored as http:header:X-Foo, which is where
        // the user handler later looks for and removes the x5 headers.
        if (headers != null) {
            //②遍历拷贝
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                info.put("http:header:" + name, value);
            }
        }
    }

    /**
     * 拷贝Request 参数信息：获取Request 参数信息并拷贝
     *
     * @param configure
     * @param request
     * @param info
     */
    private void copyParam(Configure configure, RequestObject request, RequestInternal info) {
        //①获取参数提取字符集信息
        XagentAppConfig appConfig = configure.getAppConfig();
        // With no app config, null is passed, and the charset is left wholly to
        // WebUtils.parseRequestCharset.
        String appConfigCharset = (appConfig!=null)? appConfig.getRequestCharset():null;
        String charset = WebUtils.parseRequestCharset(request,appConfigCharset);
        // Written unconditionally, even if the parsed charset is null.
        info.put("http:charset", charset);

        //②获取参数并拷贝
        Map<String, String> params = request.getParamMap();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                String name = param.getKey();
                String value = param.getValue();
                // Form or query parameters from the param map, keyed as http:arg:name.
                info.put("http:arg:" + name, value);
            }
        }

        //③获取参数query信息并拷贝
        String queryString = request.getQueryString();
        if (!StringUtils.isBlank(queryString)) {
            info.put("http:query", queryString);
        }
        //处理request_uri
        if (!StringUtils.isBlank(info.getQueryString())) {
            info.put("http:args", info.getQueryString());
            info.put("http:request_uri", WebUtils.concat(info.getRequestURI(), info.getQueryString()));
        } else {
            info.put("http:request_uri", info.getRequestURI());
        }
    }

    /**
     * 拷贝Request 扩展属性：获取Request 扩展属性信息并拷贝
     *
     * @param request
     * @param info
     */
    private void copyAttr(RequestObject request, RequestInternal info) {
        //①获取属性
        Map<String, String> attributes = request.getAttribute();
        // Extension attributes are stored under http:attr:, which the user handler reads for the
        // sid fallback.
        if (attributes != null) {
            //②遍历拷贝
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                info.put("http:attr:" + key, value);
            }
        }
    }

    /**
     * 通过解析url来获取请求uri
     *
     * @param url
     * @return
     */
    private String getRequestURI(String url) {
        //构造URL解析对象
        try {
            URL u = new URL(url);
            return u.getPath();
        } catch (MalformedURLException e) {
            // ignore
        }
        return null;
    }

    /**
     * 拷贝Request对象的源地址信息，：获取Request对象的源地址并拷贝
     *
     * @param request
     * @param info
     */
    private void copyRemoteAddr(RequestObject request, RequestInternal info) {
        String remoteAddr = request.getRemoteAddr();
        if (!StringUtils.isBlank(remoteAddr)) {
            // Stored as ip:src, outside the http: namespace.
            info.put("ip:src", remoteAddr);
        }
    }
}
