/*
 * Writes the response through the output implementation held by the ApiResultOutputManager
 * singleton. Any Throwable raised while writing is logged and swallowed. The chain always
 * continues with NEXT_HANDLER, so later components still run even when output failed.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiResultOutput;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 结果输出组件
 * 
 */
@MtopApiResultOutput(supportEntrance = EntranceType.ALL)
public class ResultOutputComponent implements ApiReqBizComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        //输出结果
        try {
            // The output implementation is fetched from the singleton on every call rather than
            // cached in a field.
            ApiResultOutputManager.getInstance().getApiResultOutput().responseOutput(context);
        } catch (Throwable t) {
            LOGGER.error("[ResultOutputComponent] failed", t);
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
