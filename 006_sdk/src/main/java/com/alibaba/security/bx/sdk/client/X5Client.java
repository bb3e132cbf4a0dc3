/*
 * Runs each request through a fixed chain of handlers and turns the chain's block decision into a
 * ResponseObject. The constructors either accept a prebuilt FlowPipeline or assemble one from the
 * shared Environment, adding the environment's postfix to the app name. Each execute call builds a
 * fresh PipelineContext carrying the request, an empty response and the punish flag, so handlers
 * share state only through that context. A failure anywhere in the chain lets the request through
 * and is reported to the Monitor.
 */
package com.alibaba.security.bx.sdk.client;

import com.alibaba.security.bx.sdk.client.handler.RequestObjectCopyHandler;
import com.alibaba.security.bx.sdk.client.handler.ResponseObjectCopyHandler;
import com.alibaba.security.bx.sdk.client.handler.ResponseObjectExtCopyHandler;
import com.alibaba.security.bx.sdk.client.handler.SpecialFourierRequestHandler;
import com.alibaba.security.bx.sdk.client.handler.UserFetchHandler;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowPipeline;
import com.alibaba.security.bx.sdk.core.FlowPipelineBuilder;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.handler.ConfigurePrepareHandler;
import com.alibaba.security.bx.sdk.core.handler.ExtendDecodeHandler;
import com.alibaba.security.bx.sdk.core.handler.NashHandler;
import com.alibaba.security.bx.sdk.core.handler.SecCookieVerifyHandler;
import com.alibaba.security.bx.sdk.core.handler.ServiceFilterHandler;
import com.alibaba.security.bx.sdk.core.handler.SpecialUriHandler;
import com.alibaba.security.bx.sdk.core.handler.UuidGenerateHandler;
import com.alibaba.security.bx.sdk.utils.Asserts;
import com.alibaba.security.bx.sdk.utils.monitor.Monitor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通过处理链路对请求进行检查的客户端。
 */
public class X5Client {

    private static final Logger logger = LoggerFactory.getLogger(X5Client.class);

    protected Monitor           monitor = Monitor.getInstance();

    private String              appName;

    private FlowPipeline        pipeline;

    /**
     * Uses appName and pipeline exactly as given: no postfix is added and no null checks are made.
     */
    public X5Client(String appName, FlowPipeline pipeline) {
        this.appName = appName;
        this.pipeline = pipeline;
    }

    /**
     * 构造X5Client
     * @param appName
     */
    public X5Client(String appName) {

        // 第零步：获取环境变量
        Environment env = Environment.getInstance();
        // Fails before any field is set when the environment or appName is null.
        Asserts.notNull(env, "env == null.");
        Asserts.notNull(appName, "appName == null.");

        // The postfixed name is what the handlers and the monitor calls receive; for example,
        // "shop" with a postfix "-pre" becomes "shop-pre".
        this.appName = appName + env.getAppPostfix();

        if (logger.isWarnEnabled()) {
            logger.warn(this.getClass().getSimpleName() + " initializing.");
        }

        // 第一步：初始化Pipeline
        // 链路步骤
        // 1. ConfigurePrepareHandler
        // 2. RequestObjectCopyHandler
        // 3. UuidGenerateHandler
        // 4. UserFetchHandler
        // 5. SpecialUriHandler
        // 6. ResponseObjectCopyHandler
        // 7. ServiceFilterHandler
        // 8. ExtendDecodeHandler
        // 9. SecCookieVerifyHandler
        // 10. SpecialFourierRequestHandler
        // 11. ResponseObjectExtCopyHandler
        // 12. NashHandler
        // 13. ResponseObjectCopyHandler
        pipeline = FlowPipelineBuilder
                .create()
                .addLast(new ConfigurePrepareHandler(env, this.appName, env.getConfigureCenter()))
                .addLast(new RequestObjectCopyHandler()).addLast(new UuidGenerateHandler())
                .addLast(new UserFetchHandler()).addLast(new SpecialUriHandler(env))
                .addLast(new ResponseObjectCopyHandler()).addLast(new ServiceFilterHandler())
                .addLast(new ExtendDecodeHandler()).addLast(new SecCookieVerifyHandler())
                .addLast(new SpecialFourierRequestHandler(env, this.appName, env.getConfigureCenter()))
                .addLast(new ResponseObjectExtCopyHandler()).addLast(new NashHandler(env))
                .addLast(new ResponseObjectCopyHandler()).build();

        if (logger.isWarnEnabled()) {
            logger.warn(this.getClass().getSimpleName() + " initialized.");
        }
    }

    /**
     * 执行流程，公用能力
     * @param request 请求体
     */
    public ResponseObject execute(RequestObject request) {
        // Defaults punishIfBlock to true.
        return execute(request, true);
    }

    public ResponseObject execute(RequestObject request, boolean punishIfBlock) {

        // 检查日志级别
        if (logger.isDebugEnabled()) {
            logger.debug("RequestObject : " + request);
        }

        // 初始化pipeline context
        PipelineContext context = new PipelineContext();
        // Handlers read the punish flag from the context, and the response is created here so
        // handlers can fill it before the block decision is copied in.
        context.setPunishIfBlock(punishIfBlock);
        // 初始化返回对象
        ResponseObject response = new ResponseObject();
        // 赋值到context中
        context.setAttribute(FlowAttributeKey.MTOP_REQUEST_OBJ, request);
        // Handlers find the request and response under these keys, so the pipeline works on these
        // very objects rather than returning a result.
        context.setAttribute(FlowAttributeKey.MTOP_RESPONSE_OBJ, response);

        // Any Throwable, including Errors, is caught: the request is forced to pass, the error
        // goes to the monitor, and the response is still returned with block taken from the
        // context.
        try {
            pipeline.invoke(context);
            // Reached only when the whole chain completes; the failure path reports through append
            // instead.
            monitor.appendIfOn(appName, context);
        } catch (Throwable e) {
            context.setBlock(false); // 放行请求
            monitor.append(appName, context, e.getMessage(), e);
        }

        // 赋值
        response.setBlock(context.isBlock());

        if (logger.isDebugEnabled()) {
            logger.debug("ResponseObject : " + response);
        }

        return response;
    }
}
