/*
 * Contract for loading the user session into an ApiContext and telling the handler chain whether
 * to continue or go to the view.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

public interface SessionSPIWrapper {

    /**
     * 初始化用户Session
     */
    ApiRequestHandlerResult getWapSession(ApiContext apiContext);
}
