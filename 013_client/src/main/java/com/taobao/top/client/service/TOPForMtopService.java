package com.taobao.top.client.service;

import com.taobao.top.client.domain.TopRequest;
import com.taobao.top.client.domain.TopResponseForMtop;

/**
 * SDK 兼容mtop 请求
 */
public interface TOPForMtopService {
    /**
     * 与网关交互的接口
     */
    TopResponseForMtop invokeForMtop(TopRequest request);
}
