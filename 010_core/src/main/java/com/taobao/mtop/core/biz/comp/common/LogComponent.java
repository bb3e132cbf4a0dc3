/*
 * Writes the per-request logs: first the monitor log, then the WUA monitor log, both from the same
 * context. It never stops or alters the chain and always returns NEXT_HANDLER, so it can sit
 * anywhere without changing the request outcome.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.log.MonitorLogDispatcher;
import com.taobao.mtop.core.biz.security.WuaMonitorLogService;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiReqLogOut;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * API日志输出组件
 */
@MtopApiReqLogOut(supportEntrance = EntranceType.ALL)
public class LogComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        MonitorLogDispatcher.doLog(context);
        WuaMonitorLogService.doLog(context);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
