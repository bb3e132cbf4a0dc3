package com.taobao.mtop.apilifecycle.metaq.api;

import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * api上下线处理监听器
 * 
 *
 */
public interface ApiPublishProcessListener {

    /**
     * API上线处理
     * @param apiComponent
     */
    ApiPublishProcessResult apiOnlineProcess(ApiComponent apiComponent);

    /**
     * API下线处理
     * @param apiName
     * @param apiVersion
     */
    ApiPublishProcessResult apiOfflineProcess(String apiName, String apiVersion);
}
