package com.taobao.mtop.framework.handler.component;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

/**
 * 独立出来请求后和响应时调用接口，后面的实现接口类需要根据情况去实现impl抽象类，这里不做定义与约束
 *
 */
public interface ApiReqBifacialComponent extends ApiRequestComponent {

    /**
     * 请求后调用接口
     */
    ApiRequestHandlerResult request(ApiContext apiContext);

    /**
     * 响应时调用接口
     */
    ApiRequestHandlerResult response(ApiContext apiContext);

}
