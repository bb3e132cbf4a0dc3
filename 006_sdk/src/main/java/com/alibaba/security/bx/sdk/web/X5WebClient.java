/*
 * Builds the ordered handler pipeline for one application and runs it over a fresh PipelineContext
 * for each request. service seeds the context with the raw request and response and runs the
 * pipeline. serviceForX5Response reruns it on the same context from NashHandler, but only if a
 * response wrapper was stored earlier. Both go through invoke, which turns any exception into an
 * unblocked stop and then reports the context to the monitor, together with the error when one
 * occurred.
 */
package com.alibaba.security.bx.sdk.web;

import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowPipeline;
import com.alibaba.security.bx.sdk.core.FlowPipelineBuilder;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.handler.ConfigurePrepareHandler;
import com.alibaba.security.bx.sdk.core.handler.ExtendDecodeHandler;
import com.alibaba.security.bx.sdk.core.handler.FourierRequestHandler;
import com.alibaba.security.bx.sdk.core.handler.NashHandler;
import com.alibaba.security.bx.sdk.core.handler.RequestBodyCopyHandler;
import com.alibaba.security.bx.sdk.core.handler.SecCookieVerifyHandler;
import com.alibaba.security.bx.sdk.core.handler.ServiceFilterHandler;
import com.alibaba.security.bx.sdk.core.handler.SpecialUriHandler;
import com.alibaba.security.bx.sdk.core.handler.UuidGenerateHandler;
import com.alibaba.security.bx.sdk.utils.Asserts;
import com.alibaba.security.bx.sdk.utils.monitor.Monitor;
import com.alibaba.security.bx.sdk.web.handler.RequestCopyHandler;
import com.alibaba.security.bx.sdk.web.handler.ResponseBodyCacheHandler;
import com.alibaba.security.bx.sdk.web.handler.ResponseCopyHandler;
import com.alibaba.security.bx.sdk.web.handler.ResponseExtCopyHandler;
import com.alibaba.security.bx.sdk.web.handler.WebUserFetchHandler;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class X5WebClient {

    private static final Logger logger = LoggerFactory.getLogger(X5WebClient.class);

    protected Monitor monitor = Monitor.getInstance();
    private String appName;
    private FlowPipeline pipeline;

    /**
     * Uses the given pipeline and appName as they are, without the environment postfix that the
     * other constructor appends.
     */
    public X5WebClient(String appName, FlowPipeline pipeline) {
        this.appName = appName;
        this.pipeline = pipeline;
    }

    public X5WebClient(String appName) {
        Environment env = Environment.getInstance();
        Asserts.notNull(env, "env == null.");
        Asserts.notNull(appName, "appName == null.");

        // Monitor reports and handlers use this suffixed name; for example, appName "shop" with
        // postfix "-pre" becomes "shop-pre".
        this.appName = appName + env.getAppPostfix();

        if (logger.isWarnEnabled()) {
            logger.warn(this.getClass().getSimpleName() + " initializing.");
        }

        // Order matters because handlers read attributes stored by earlier ones:
        // WebUserFetchHandler needs RequestCopyHandler's map, and the two response handlers after
        // FourierRequestHandler read its result. ResponseCopyHandler sits twice, after
        // SpecialUriHandler and after NashHandler; each time it writes any ResponseInternal
        // present and stops, and otherwise passes on.
        pipeline = FlowPipelineBuilder.create()
                .addLast(new ConfigurePrepareHandler(env, this.appName, env.getConfigureCenter()))
                .addLast(new RequestCopyHandler())
                .addLast(new UuidGenerateHandler())
                .addLast(new WebUserFetchHandler())
                .addLast(new SpecialUriHandler(env))
                .addLast(new ResponseCopyHandler())
                .addLast(new ServiceFilterHandler())
                .addLast(new RequestBodyCopyHandler())
                .addLast(new ExtendDecodeHandler())
                .addLast(new SecCookieVerifyHandler())
                .addLast(new FourierRequestHandler(env, this.appName, env.getConfigureCenter()))
                .addLast(new ResponseExtCopyHandler())
                .addLast(new ResponseBodyCacheHandler())
                .addLast(new NashHandler(env))
                .addLast(new ResponseCopyHandler())
                .build();

        if (logger.isWarnEnabled()) {
            logger.warn(this.getClass().getSimpleName() + " initialized.");
        }
    }

    public PipelineContext service(ServletRequest servletRequest, ServletResponse servletResponse) {
        PipelineContext context = new PipelineContext();
        context.setAttribute(FlowAttributeKey.HTTP_REQUEST, servletRequest);
        context.setAttribute(FlowAttributeKey.HTTP_RESPONSE, servletResponse);
        return invoke(context);
    }

    public PipelineContext serviceForX5Response(PipelineContext context) {
        Object resObject = context.getAttribute(FlowAttributeKey.HTTP_RESPONSE_WRAPPER);
        if (resObject != null && resObject instanceof X5HttpServletResponseWrapper) {
            // Marks the context blocked and sets NashHandler as the starting handler before
            // rerunning; without a response wrapper nothing runs and the context is returned
            // unchanged.
            context.setBlock(true);
            context.setStart(NashHandler.class);
            invoke(context);
        }
        return context;
    }

    private PipelineContext invoke(PipelineContext context) {
        Throwable throwable = null;
        try {
            pipeline.invoke(context);
        } catch (Throwable e) {
            // A failing handler never blocks traffic: the context is stopped and unblocked so
            // X5Filter lets the request through, and the error is kept for the report.
            context.stop();
            context.setBlock(false);//放行
            throwable = e;
        }

        asyncSend(context, throwable);
        return context;
    }

    /**
     * Without an error the report goes through appendIfOn; with one, append is called with the
     * throwable and its message.
     */
    private void asyncSend(PipelineContext ctx, Throwable t) {
        if (t == null) {
            monitor.appendIfOn(appName, ctx);
        } else {
            monitor.append(appName, ctx, t.getMessage(), t);
        }
    }

}
