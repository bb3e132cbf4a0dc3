/*
 * Implements the dispatcher interface by passing each publish request and publish-info query
 * straight to the static methods of HsfPublishProcessService. It holds no state of its own. It
 * also builds a version report from three JarVersionUtil lookups.
 */
package com.taobao.wireless.mtop.agent.yogurt;

import com.taobao.mtop.apilifecycle.metaq.api.hsf.HsfPublishProcessService;
import com.taobao.mtop.apilifecycle.metaq.util.JarVersionUtil;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiHsfPublishResult;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoResult;

public class MtopAgentBizDispatcherServiceImpl implements MtopAgentBizDispatcherService {


    @Override
    public ApiHsfPublishResult publishApi(ApiPublishRequest request) {
        return HsfPublishProcessService.processApiPublish(request);
    }

    @Override
    public ApiPublishedInfoResult getApiPublishedInfo(ApiPublishedInfoRequest request) {
        return HsfPublishProcessService.processApiPublishedInfo(request);
    }

    @Override
    public String getJarVersion() {
        // The three version strings are joined with a blank line between each, in the order
        // getHsfAgentYogurtVersion, getHsfAgentVersion, getMtopAgentZkVersion. Any null among them
        // is appended as the text null.
        return JarVersionUtil.getHsfAgentYogurtVersion() +
                "\n\n" +
                JarVersionUtil.getHsfAgentVersion() +
                "\n\n" +
                JarVersionUtil.getMtopAgentZkVersion();
    }
}
