package com.taobao.wireless.mtopdc.hsf;

/**
 * HSF服务标记接口
 */
public interface HsfService {
}
