/*
 * Reads one pass-through parameter value from a request context.
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 透传参数读取
 *
 */
public interface PassParamGetter {
    
    Object getValue(ApiContext apiContext);

}
