package com.taobao.wireless.mtop.agent.yogurt;

import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiHsfPublishResult;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoResult;

/**
 * Mtop-HsfAgent与本地Bucket接扣层
 *
 */
public interface MtopAgentBizDispatcherService {

    /** 发布Api */
    ApiHsfPublishResult publishApi(ApiPublishRequest request);

    /** 获取Api发布结果 */
    ApiPublishedInfoResult getApiPublishedInfo(ApiPublishedInfoRequest request);

    /** 获取Api发布jar版本 */
    String getJarVersion();
}
