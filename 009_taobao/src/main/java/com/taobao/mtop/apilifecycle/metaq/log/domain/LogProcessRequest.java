/*
 * Request type built on MtopAgentBizRequest whose only constructor throws, so it cannot be created
 * with new.
 */
package com.taobao.mtop.apilifecycle.metaq.log.domain;

import com.taobao.wireless.mtop.agent.yogurt.api.domain.MtopAgentBizRequest;

public class LogProcessRequest extends MtopAgentBizRequest {

    public LogProcessRequest() {
        // The base constructor runs first, so any side effects it has happen before the exception
        // below.
        super();
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.log.domain.LogProcessRequest was loaded by " + LogProcessRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
