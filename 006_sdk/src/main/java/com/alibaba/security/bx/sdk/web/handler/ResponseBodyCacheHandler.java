/*
 * Decides, after the risk check, whether the application's response body must be captured. It does
 * so when the result's action is "confuse" and the matching service config asks for the body. In
 * that case it stores an X5HttpServletResponseWrapper in the context and ends this pass unblocked,
 * so X5Filter hands the wrapper to the application and X5WebClient.serviceForX5Response resumes
 * from NashHandler. Otherwise the pipeline continues.
 */
package com.alibaba.security.bx.sdk.web.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.web.X5HttpServletResponseWrapper;
import com.alibaba.security.fourier.client.model.FourierResult2;

import javax.servlet.http.HttpServletResponse;

public class ResponseBodyCacheHandler implements FlowHandler {

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {

        if (needResponseBody(pipelineContext)) {
            HttpServletResponse response = (HttpServletResponse) pipelineContext.getAttribute(FlowAttributeKey.HTTP_RESPONSE);
            if (response != null) {
                //设置位Response的包装
                pipelineContext.setAttribute(FlowAttributeKey.HTTP_RESPONSE_WRAPPER, new X5HttpServletResponseWrapper(response));
            }
            //停止后续流程
            pipelineContext.setBlock(false);
            pipelineContext.stop();
        } else {
            pipelineContext.next();
        }

    }


    protected boolean needResponseBody(PipelineContext pipelineContext) {
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        FourierResult2 result2 = (FourierResult2) pipelineContext.getAttribute(
            FlowAttributeKey.FOURIER_RESULT2);

        if (configure == null || result2 == null) {
            return false;
        }

        String action = result2.getAction();
        // Exact, case-sensitive match; any other action, or none, means no capture.
        boolean isConfuseAction = action != null && "confuse".equals(action);
        if (!isConfuseAction) {
            return false;
        }

        String serviceId = result2.getServiceId();
        // Looked up by the result's serviceId; a missing service config means no capture.
        X5SdkServiceConfig serviceConfig = configure.getServiceConfig(serviceId);
        return serviceConfig != null && serviceConfig.isNeedResponseBody();
    }



}
