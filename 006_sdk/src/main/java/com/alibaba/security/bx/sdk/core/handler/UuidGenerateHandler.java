/*
 * Gives each request a trace id: a non-blank x5-uuid header is reused, and otherwise TraceIdUtils
 * makes a new one. The id is stored under FlowAttributeKey.UUID before the chain continues, so
 * handlers that read UUID must come after this one.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.TraceIdUtils;

/***
 * uuid 生成器，优先使用请求头 x5-uuid，否则生成 uuid，并写入上下文
 *
 * @see TraceIdUtils#generate()
 * @see FlowAttributeKey#UUID
 */
public class UuidGenerateHandler implements FlowHandler {
    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        String uuid = null;
        RequestInternal info = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        if (info != null) {
            String x5Uuid = info.getHeader("x5-uuid");
            if (!StringUtils.isBlank(x5Uuid)) {
                uuid = x5Uuid;
            }
        }
        if (uuid == null) {
            // 如果req里面没有取到UUID则重新生成一个UUID
            uuid = TraceIdUtils.generate();
            // A generated id is also written onto the request under the header key; with no
            // RequestInternal the id still goes into the context.
            if (info != null) {
                info.put("http:header:x5-uuid", uuid);
            }
        }
        pipelineContext.setAttribute(FlowAttributeKey.UUID, uuid);
        pipelineContext.next();
    }
}
