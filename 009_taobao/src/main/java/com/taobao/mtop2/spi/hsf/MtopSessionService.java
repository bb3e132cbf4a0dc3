package com.taobao.mtop2.spi.hsf;

import com.taobao.mtop2.spi.domain.MProtocolParams;
import com.taobao.mtop2.spi.domain.MSessionRequest;
import com.taobao.mtop2.spi.domain.MSessionResponse;

/**
 * 这里声明应用/接入方 想如何处理mtop的session拉取；这里约定了h5和native请求可做特化
 * 单个接口的实现，需要提供 无状态、幂等、线程安全、实现效率高效
 */
public interface MtopSessionService {

    /**
     * 业务方需要把 mSessionRequest转成 应用自己的session
     *
     * @param mSessionRequest        session请求信息
     * @param mProtocolParams        协议的通用信息 ，如appKey
     * @return session拉取结果
     */
    MSessionResponse getSessionForH5(MSessionRequest mSessionRequest, MProtocolParams mProtocolParams);

    /**
     * 业务方需要把 mSessionRequest转成 应用自己的session
     *
     * @param clientType             请求来自于哪个容器
     * @param mSessionRequest        session请求信息
     * @param mProtocolParams        协议的通用信息 ，如appKey
     * @return session拉取结果
     */
    MSessionResponse getSessionForNative(String clientType, MSessionRequest mSessionRequest, MProtocolParams mProtocolParams);
}
