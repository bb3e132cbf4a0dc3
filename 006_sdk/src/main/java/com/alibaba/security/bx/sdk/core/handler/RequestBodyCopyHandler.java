/*
 * Acts only on the servlet path, where HTTP_REQUEST is set, and only when at least one service in
 * MATCH_SERVICES asks for the body. The body text is decoded with the request's charset, falling
 * back to UTF-8, and the pipeline continues in every case.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.web.X5HttpServletRequestWrapper;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * When a matched service copies the request body, reads the body once into a replaying wrapper
 * (HTTP_REQUEST_WRAPPER, which the filter hands to the business) and stores it as
 * http:request_body.
 */
public class RequestBodyCopyHandler implements FlowHandler {

    private static final String REQUEST_BODY_KEY = "http:request_body";

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        HttpServletRequest request = (HttpServletRequest) pipelineContext.getAttribute(FlowAttributeKey.HTTP_REQUEST);
        RequestInternal info = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        if (request != null && info != null && includeRequestBody(pipelineContext)) {
            X5HttpServletRequestWrapper wrapper = new X5HttpServletRequestWrapper(request);
            pipelineContext.setAttribute(FlowAttributeKey.HTTP_REQUEST_WRAPPER, wrapper);
            // Stored as text, so bytes that are not valid in that charset are replaced by
            // replacement characters during decoding.
            info.put(REQUEST_BODY_KEY, new String(wrapper.getBody(),
                ProxyService.charset(info.getCharsetEncoding())));
        }
        pipelineContext.next();
    }

    private boolean includeRequestBody(PipelineContext pipelineContext) {
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        List<String> services = (List<String>) pipelineContext.getAttribute(FlowAttributeKey.MATCH_SERVICES);
        // A missing configuration or service list means the body is not copied; so does an empty
        // list or a list of services that have no config.
        if (configure == null || services == null) {
            return false;
        }
        // Returns on the first service that asks for the body, so the order of the list does not
        // change the result.
        for (String service : services) {
            X5SdkServiceConfig config = configure.getServiceConfig(service);
            if (config != null && config.isIncludeRequestBody()) {
                return true;
            }
        }
        return false;
    }
}
