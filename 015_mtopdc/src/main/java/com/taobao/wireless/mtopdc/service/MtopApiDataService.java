package com.taobao.wireless.mtopdc.service;

import com.taobao.wireless.mtopdc.hsf.HsfService;

/**
 * API数据服务; nothing calls a method of it yet.
 */
public interface MtopApiDataService extends HsfService {
}
