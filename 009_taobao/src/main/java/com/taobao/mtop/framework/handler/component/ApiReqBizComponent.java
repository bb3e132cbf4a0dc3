package com.taobao.mtop.framework.handler.component;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

/**
 * 每个请求调用业务逻辑时，实现这个业务组建，需要自实现execute
 *
 */
public interface ApiReqBizComponent extends ApiRequestComponent {

    /**
     * 业务逻辑
     */
    ApiRequestHandlerResult execute(ApiContext apiContext);
}
