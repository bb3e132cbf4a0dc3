/*
 * Response type extending MtopAgentBizResult whose only constructor takes a success flag, an error
 * code and an error message, then throws.
 */
package com.taobao.mtop.apilifecycle.metaq.log.domain;

import com.taobao.wireless.mtop.agent.yogurt.api.domain.MtopAgentBizResult;

public class LogProcessResponse extends MtopAgentBizResult {

    public LogProcessResponse(boolean isSuccess, String errorCode, String errorMsg) {
        // None of the three arguments is stored or passed on; the no-argument base constructor
        // runs, then the exception is thrown.
        super();
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.log.domain.LogProcessResponse was loaded by " + LogProcessResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
