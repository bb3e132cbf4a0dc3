/*
 * Flattens the HTTP request into a RequestInternal string map under prefixed keys such as
 * http:header:, http:cookie:, http:arg: and http:attr:, stores it as REQUEST_INTERNAL, and passes
 * control on. It needs the Configure attribute to be in the context already, because parameter
 * copying dereferences it to choose a charset. Later handlers, such as WebUserFetchHandler and
 * ResponseCopyHandler, read and extend this map.
 */
package com.alibaba.security.bx.sdk.web.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.WebUtils;

import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestCopyHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(RequestCopyHandler.class);

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        // Configure must be present, because copyParam calls configure.getAppConfig() without a
        // null check.
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        HttpServletRequest request = (HttpServletRequest) pipelineContext.getAttribute(FlowAttributeKey.HTTP_REQUEST);
        RequestInternal info = new RequestInternal();

        // copyUrl runs before copyParam, which builds http:request_uri from the uri already stored
        // in info.
        copyUrl(request, info);

        copyMethod(request, info);

        copyCookie(request, info);

        copyHeader(request, info);

        copyParam(configure, request, info);

        copyAttr(request, info);

        copyRemoteAddr(configure, request, info);

        if (logger.isDebugEnabled()) {
            logger.debug("request : " + info.getRequestInfo());
        }

        pipelineContext.setAttribute(FlowAttributeKey.REQUEST_INTERNAL, info);
        pipelineContext.next();
    }

    private void copyUrl(HttpServletRequest request, RequestInternal info) {
        String scheme = request.getScheme();
        if (!StringUtils.isBlank(scheme)) {
            info.put("http:scheme", scheme);
        }

        String host = request.getServerName();
        if (!StringUtils.isBlank(host)) {
            info.put("http:host", host);
        }

        String uri = request.getRequestURI();
        if (!StringUtils.isBlank(uri)) {
            info.put("http:uri", WebUtils.normalizeURL(uri));
        }

        // getRequestURL gives scheme, host, port and path without the query string; both uri and
        // url are normalized by WebUtils before they are stored.
        String url = request.getRequestURL().toString();
        if (!StringUtils.isBlank(url)) {
            info.put("http:url", WebUtils.normalizeURL(url));
        }

        int port = request.getServerPort();
        // The port is stored unconditionally as a decimal string, including default ports such as
        // 80.
        info.put("http:port", String.valueOf(port));
    }

    private void copyMethod(HttpServletRequest request, RequestInternal info) {
        String method = request.getMethod();
        if (!StringUtils.isBlank(method)) {
            info.put("http:method", method);
        }
    }

    private void copyCookie(HttpServletRequest request, RequestInternal info) {
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                String name = cookie.getName();
                String value = cookie.getValue();
                info.put("http:cookie:" + name, value);
            }
        }
    }

    private void copyHeader(HttpServletRequest request, RequestInternal info) {
        Enumeration<String> headerNames = request.getHeaderNames();
        if (headerNames != null) {
            while (headerNames.hasMoreElements()) {
                String name = headerNames.nextElement();
                // getHeader returns only the first value of a repeated header, so each header name
                // contributes a single entry.
                String value = request.getHeader(name);
                info.put("http:header:" + name, value);
            }
        }
    }

    private void copyParam(Configure configure, HttpServletRequest request, RequestInternal info) {
        XagentAppConfig appConfig = configure.getAppConfig();
        String appConfigCharset = appConfig != null ? appConfig.getRequestCharset() : null;
        // The app-configured charset, if any, is handed to WebUtils, and the result is also
        // recorded as http:charset for later handlers that encode text.
        String charset = WebUtils.parseRequestCharset(request, appConfigCharset);

        info.put("http:charset", charset);

        // Each parsed parameter becomes an http:arg: key, decoded with the charset chosen above.
        Map<String, String> params = WebUtils.parseParametersFromQueryString(request, charset);
        for (Map.Entry<String, String> param : params.entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            info.put("http:arg:" + name, value);
        }

        String queryString = request.getQueryString();
        if (!StringUtils.isBlank(queryString)) {
            info.put("http:query", queryString);
        }

        // With a non-blank query, http:request_uri is the uri joined to the query by
        // WebUtils.concat; without one, it is the bare uri.
        if (!StringUtils.isBlank(info.getQueryString())) {
            info.put("http:args", info.getQueryString());
            info.put("http:request_uri", WebUtils.concat(info.getRequestURI(), info.getQueryString()));
        } else {
            info.put("http:request_uri", info.getRequestURI());
        }
    }

    private void copyAttr(HttpServletRequest request, RequestInternal info) {
        Enumeration<String> enumeration = request.getAttributeNames();
        while (enumeration.hasMoreElements()) {
            String attrKey = enumeration.nextElement();
            Object value = request.getAttribute(attrKey);
            // Only non-blank String attributes are copied, so objects such as the result stored by
            // X5ContextUtils are skipped.
            if (value == null || !(value instanceof String) || StringUtils.isBlank((String) value)) {
                continue;
            }
            info.put("http:attr:" + attrKey, (String) value);
        }
    }

    /**
     * getRemoteAddr is the directly connected peer, so behind a proxy this records the proxy's
     * address.
     */
    private void copyRemoteAddr(Configure configure, HttpServletRequest request, RequestInternal info) {
        String remoteAddr = request.getRemoteAddr();
        if (!StringUtils.isBlank(remoteAddr)) {
            info.put("ip:src", remoteAddr);
        }
    }

}
