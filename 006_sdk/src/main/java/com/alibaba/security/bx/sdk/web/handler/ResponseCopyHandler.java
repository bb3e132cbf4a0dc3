/*
 * Writes a pipeline-produced ResponseInternal to the real servlet response: the status, every
 * header value, and, for statuses other than 304, the content encoded in the request's charset. If
 * no ResponseInternal is in the context it passes control on; otherwise it ends the pipeline after
 * writing.
 */
package com.alibaba.security.bx.sdk.web.handler;

import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.ResponseInternal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseCopyHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(ResponseCopyHandler.class);

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
        RequestInternal requestInternal = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        ResponseInternal responseInternal = (ResponseInternal) pipelineContext.getAttribute(FlowAttributeKey.RESPONSE_INTERNAL);

        // Nothing to write, so the request continues through the pipeline normally.
        if (responseInternal == null) {
            pipelineContext.next();
            return;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - response : " + responseInternal);
        }

        HttpServletResponse response = (HttpServletResponse) pipelineContext
                .getAttribute(FlowAttributeKey.HTTP_RESPONSE);

        // Requires REQUEST_INTERNAL from RequestCopyHandler, whose charset is used to encode the
        // body.
        copyResponse(responseInternal, response, requestInternal.getCharsetEncoding());

        // Stops after writing, so no later handler touches the response.
        pipelineContext.stop();
    }

    private void copyResponse(ResponseInternal responseInternal, HttpServletResponse servletResponse, String charset) throws IOException {
        int statusCode = responseInternal.getStatusCode();
        // The status is set before headers and body, because writing and flushing the body commits
        // the response.
        servletResponse.setStatus(statusCode);

        copyResponseHeaders(responseInternal, servletResponse);

        // 304 Not Modified carries no body, so only the status and headers are sent.
        if (statusCode != 304) {
            ServletOutputStream out = null;
            try {
                servletResponse.setCharacterEncoding(charset);
                out = servletResponse.getOutputStream();
                // getBytes with a charset name throws UnsupportedEncodingException, an
                // IOException, if the name is unknown.
                out.write(responseInternal.getContent().getBytes(charset));
                out.flush();
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    protected void copyResponseHeaders(ResponseInternal responseInternal, HttpServletResponse servletResponse) {
        Map<String, List<String>> header = responseInternal.getHeader();
        if (header != null) {
            for (Map.Entry<String, List<String>> entry : header.entrySet()) {
                String headerName = entry.getKey();
                List<String> headerValues = entry.getValue();

                if (headerValues != null) {
                    for (String headerValue : headerValues) {
                        // addHeader appends rather than replaces, so every listed value and any
                        // header set earlier remain.
                        servletResponse.addHeader(headerName, headerValue);

                    }
                }
            }
        }
    }

}
