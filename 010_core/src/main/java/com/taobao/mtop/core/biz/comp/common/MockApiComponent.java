/*
 * Serves a mock response when MockApiService returns a non-blank result for the request. It writes
 * that result as the output with a fixed success ret and ends the chain at view rendering. A blank
 * or null result lets the request continue to the real API.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.mockapi.MockApiService;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiMockProcess;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 用于mock API
 * 
 */

@MtopApiMockProcess(supportEntrance = EntranceType.ALL)
public class MockApiComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        String apiMockResult = MockApiService.getMockResult(context);
        if (StringUtil.isBlank(apiMockResult)) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // The request is converted to non-serialized form before the short-circuit, the same step
        // MockComponent and the server-cache hit path take.
        CommonUtil.convert2NonSerializeType(context.getRequest());
        context.getInvokeResult().setRetAndOutput("SUCCESS::\u63a5\u53e3\u8c03\u7528\u6210\u529f", apiMockResult);
        return ApiRequestHandlerResult.VIEW_HANDLER;
    }

}
