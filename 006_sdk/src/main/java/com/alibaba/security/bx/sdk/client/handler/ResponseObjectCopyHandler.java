/*
 * Copies a blocking response, prepared earlier in the pipeline as a ResponseInternal, onto the
 * caller's ResponseObject and then stops the pipeline. When no ResponseInternal exists, the
 * request is not being blocked, so the handler simply passes control on.
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.security.bx.sdk.client.ResponseObject;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.ResponseInternal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Response对象属性拷贝
 *
 */
public class ResponseObjectCopyHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(ResponseObjectCopyHandler.class);

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        //①上下文参数获取
        String uuid = (String)pipelineContext.getAttribute(FlowAttributeKey.UUID);
        ResponseInternal responseInternal = (ResponseInternal)pipelineContext.getAttribute(FlowAttributeKey.RESPONSE_INTERNAL);

        //②非阻断请求
        if (responseInternal == null) {
            pipelineContext.next();
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - response : " + responseInternal);
        }

        //③阻断响应则进行属性复制
        ResponseObject response = (ResponseObject)pipelineContext.getAttribute(FlowAttributeKey.MTOP_RESPONSE_OBJ);
        //设置状态
        int statusCode = responseInternal.getStatusCode();
        response.setStatusCode(statusCode);
        //设置响应头
        Map<String, String> result = new HashMap<>(16);
        Map<String, List<String>> header = responseInternal.getHeader();
        if (header != null) {
            // Multi-valued headers are flattened to the single value returned by getHeader(key),
            // and names with a null value are skipped. If the header map is null, setHeader is
            // never called.
            for (String key : header.keySet()) {
                String value = responseInternal.getHeader(key);
                if (value != null) {
                    result.put(key, value);
                }
            }
            response.setHeader(result);
        }
        //设置响应内容
        response.setContent(responseInternal.getContent());
        //标记阻断请求
        response.setBlock(pipelineContext.isBlock());

        //important stop
        pipelineContext.stop();
    }
}
