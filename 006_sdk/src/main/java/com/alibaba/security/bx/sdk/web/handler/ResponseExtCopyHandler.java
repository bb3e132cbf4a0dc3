/*
 * Publishes the risk-check result to the application: it stores the result on the servlet request
 * through X5ContextUtils and adds any extra headers it carries to the response. The pipeline then
 * continues only when the request is blocked and punishment applies; in every other case it stops
 * here.
 */
package com.alibaba.security.bx.sdk.web.handler;

import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.web.X5ContextUtils;
import com.alibaba.security.fourier.client.model.FourierResult2;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResponseExtCopyHandler implements FlowHandler {

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {

        FourierResult2 result = (FourierResult2) pipelineContext.getAttribute(FlowAttributeKey.FOURIER_RESULT2);

        if (result != null) {
            setAttribute(pipelineContext, result);
            addExt(pipelineContext, result);
        }

        // Only the blocked-and-punish case reaches ResponseBodyCacheHandler and the handlers after
        // it; other requests end the pipeline here and X5Filter then runs the application unless
        // blocked.
        if (pipelineContext.isBlock() && pipelineContext.isPunishIfBlock()) {
            pipelineContext.next();
        } else {
            pipelineContext.stop();
        }
    }

    public void setAttribute(PipelineContext pipelineContext, FourierResult2 result) {
        HttpServletRequest request = (HttpServletRequest) pipelineContext.getAttribute(FlowAttributeKey.HTTP_REQUEST);
        X5ContextUtils.setFourierResult(request, result);
    }

    public void addExt(PipelineContext pipelineContext, FourierResult2 result) {
        Map<String, String> headers = result.getExtHeader();
        if (headers != null) {
            HttpServletResponse response = (HttpServletResponse) pipelineContext.getAttribute(FlowAttributeKey.HTTP_RESPONSE);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addHeader keeps any earlier values of the same name.
                response.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }
}
