package com.taobao.mtop.framework.handler.checker;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.component.ApiRequestComponent;

import org.springframework.core.Ordered;

/**
 * 接口服务的参数校验组建，所有的校验变成组建式的
 *
 */

public interface ApiRequestChecker extends ApiRequestComponent, Ordered {

    /**
     * 接口参数校验
     *
     * @param apiContext 请求接口上下文
     * @return  校验是否通过
     */
    public boolean executeCheck(ApiContext apiContext);
}
