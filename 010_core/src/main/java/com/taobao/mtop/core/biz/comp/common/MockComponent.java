/*
 * Returns a configured mock response instead of calling the API. A mock is used only when the mock
 * repository has an entry for the request and that entry's filter accepts it. In that case the
 * mock's JSON becomes the output with a fixed success ret, and the chain jumps to view rendering.
 * In every other case the request continues to the real API.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.apilifecycle.mock.MtopMockRepository;
import com.taobao.mtop.commons.biz.api.mock.ApiMock;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiMockProcess;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 用于mock API
 * 
 */

@MtopApiMockProcess(supportEntrance = EntranceType.ALL)
public class MockComponent implements ApiReqBizComponent {

    /**
     * Must be set through its setter before execute runs; it is dereferenced for every request
     * that has a matching mock.
     */
    private RequestFilterManager requestFilterManager;

    @Override
    public ApiRequestHandlerResult execute(ApiContext ac) {
        // mock接口匹配
        ApiMock apiMock = MtopMockRepository.getApiMock(ac);

        if (apiMock == null) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        // A mock that exists but whose filter rejects this request is ignored, so the real API
        // still runs for it.
        if (!this.requestFilterManager.accept(apiMock.getFilter(), ac)) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        CommonUtil.convert2NonSerializeType(ac.getRequest());
        // Same fixed success ret string as MockApiComponent; only the output source differs.
        ac.getInvokeResult().setRetAndOutput("SUCCESS::\u63a5\u53e3\u8c03\u7528\u6210\u529f", apiMock.getJson());
        return ApiRequestHandlerResult.VIEW_HANDLER;
    }

    public void setRequestFilterManager(RequestFilterManager requestFilterManager) {
        this.requestFilterManager = requestFilterManager;
    }

}
