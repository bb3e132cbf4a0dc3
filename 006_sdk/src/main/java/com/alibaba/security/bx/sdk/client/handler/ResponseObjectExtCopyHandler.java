/*
 * Fills the caller's ResponseObject with extension data from the FOURIER_RESULT2 decision and
 * marks whether the request is blocked. The pipeline continues only when it is both blocked and
 * configured to punish on block; otherwise it stops here.
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.security.bx.sdk.client.ResponseObject;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.fourier.client.model.FourierResult2;

import java.util.Map;

/**
 * Response对象ext属性拷贝-MTop
 *
 */
public class ResponseObjectExtCopyHandler implements FlowHandler {

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        //①上下文参数获取
        FourierResult2 result = (FourierResult2)pipelineContext.getAttribute(FlowAttributeKey.FOURIER_RESULT2);
        ResponseObject response = (ResponseObject)pipelineContext.getAttribute(FlowAttributeKey.MTOP_RESPONSE_OBJ);

        //②扩展属性填充
        addExt(response, result);
        //标记阻断请求
        response.setBlock(pipelineContext.isBlock());

        //③跳过后续流程
        if (pipelineContext.isBlock() && pipelineContext.isPunishIfBlock()) {
            pipelineContext.next();
        } else {
            pipelineContext.stop();
        }
    }

    /**
     * 扩展属性设置
     *
     * @param response
     * @param result
     */
    private void addExt(ResponseObject response, FourierResult2 result) {
        if (response == null) {
            return;
        }
        // A missing result is treated as a pass, so pointResult is set true.
        if (result == null) {
            response.setPointResult(true);
            return;
        }

        // pointResult is the inverse of the bot flag. ExtHeader is replaced only when the result
        // carries a non-null map.
        response.setPointResult(!result.isBot());
        response.setExtInfo(result.getExtInfo());

        Map<String, String> extHeaders = result.getExtHeader();
        if (extHeaders != null) {
            response.setExtHeader(extHeaders);
        }
    }
}
