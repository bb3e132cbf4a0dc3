/*
 * Checks the request's seccookie against the current configuration and records a local pass on
 * success, then continues the pipeline.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.codec.SecCookies;
import com.alibaba.security.fourier.client.model.X5Action;

/**
 * A valid seccookie marks the request as locally passed (X5_ACTION = PASS), which FourierRequestHandler
 * sends along and merges with the remote decision.
 */
public class SecCookieVerifyHandler implements FlowHandler {

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        RequestInternal info = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        // Without a request or configuration no check is made. A failed check sets nothing, so an
        // X5_ACTION set earlier stays as it was.
        if (info != null && configure != null && SecCookies.parseSecCookie(info, configure)) {
            pipelineContext.setAttribute(FlowAttributeKey.X5_ACTION, X5Action.PASS);
        }
        pipelineContext.next();
    }
}
