/*
 * A servlet filter that runs each HTTP request through an X5WebClient pipeline before the
 * application sees it. init builds the client from the appName init parameter and then runs a
 * self-check whose failures are only reported to the monitor. doFilter first runs the pipeline. If
 * the context comes back blocked, it returns without calling the chain. Otherwise it swaps in any
 * request or response wrapper the pipeline stored, runs the chain, and then calls
 * serviceForX5Response with the same context so the response stage can run.
 */
package com.alibaba.security.bx.sdk.web;

import com.alibaba.security.bx.sdk.check.FilterSelfChecker;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.monitor.Monitor;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class X5Filter implements Filter {

    private static final Logger logger   = LoggerFactory.getLogger(X5Filter.class);

    protected X5WebClient x5WebClient;

    //用于 SDK 的自检
    protected FilterSelfChecker selfChecker = new FilterSelfChecker();


    public void init(FilterConfig filterConfig) throws ServletException {
        try {
            // Any failure building the client, including a null appName rejected by its
            // constructor, is logged and rethrown as ServletException, so the container does not
            // put the filter into service.
            x5WebClient = new X5WebClient(filterConfig.getInitParameter("appName"));
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
            throw new ServletException(e.getMessage(), e);
        }
        doSelfCheck(filterConfig);
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        // Non-HTTP traffic skips the pipeline entirely, because its handlers cast to the HTTP
        // request and response types.
        if (!(servletRequest instanceof HttpServletRequest && servletResponse instanceof HttpServletResponse)) {
            chain.doFilter(servletRequest, servletResponse);
            return;
        }

        //1.preprocess
        PipelineContext context = x5WebClient.service(servletRequest, servletResponse);
        // When blocked, the application is never invoked and the response is left as the pipeline
        // set it.
        if (context.isBlock()) { //is block
            return;
        }
        // The application must receive the stored response wrapper, since serviceForX5Response
        // later looks up that same wrapper in the context.
        servletRequest = getContextRequest(context, servletRequest);
        servletResponse = getContextResponse(context, servletResponse);

        //2.do business
        chain.doFilter(servletRequest, servletResponse);

        //3.nash confuser
        x5WebClient.serviceForX5Response(context);
    }

    private static ServletRequest getContextRequest(PipelineContext context, ServletRequest servletRequest) {
        //hook request
        ServletRequest xReq = servletRequest;
        Object xReqWrapper = context.getAttribute(FlowAttributeKey.HTTP_REQUEST_WRAPPER);
        // Only an X5HttpServletRequestWrapper is used; any other value under the key is ignored
        // and the original request passes through.
        if (xReqWrapper != null && xReqWrapper instanceof X5HttpServletRequestWrapper) {
            xReq = (X5HttpServletRequestWrapper) xReqWrapper;
        }
        return xReq;
    }

    private static ServletResponse getContextResponse(PipelineContext context, ServletResponse servletResponse) {
        //hook response
        ServletResponse xRes = servletResponse;
        Object xResWrapper = context.getAttribute(FlowAttributeKey.HTTP_RESPONSE_WRAPPER);
        if (xResWrapper != null && xResWrapper instanceof X5HttpServletResponseWrapper) {
            xRes = (X5HttpServletResponseWrapper) xResWrapper;
        }
        return xRes;
    }

    public void destroy() {
        // nothing.
    }

    /**
     * Skipped when appName is empty; otherwise any Throwable from the checker goes to the monitor
     * and is swallowed, so init still succeeds.
     */
    protected void doSelfCheck(FilterConfig filterConfig) {
        String appName = filterConfig.getInitParameter("appName");
        if(StringUtils.isEmpty(appName)) {
            return;
        }
        try {
            selfChecker.check(appName, filterConfig);
        }catch(Throwable t) {
            // checker在运行时,抛出的异常不影响线上业务运行
            Monitor.getInstance().append(appName,null,null,t.getMessage(),t);
        }
    }

}
