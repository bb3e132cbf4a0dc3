/*
 * Resolves the API controller for API3, H5Update, CND_CACHE and S2S requests through the
 * degrade-aware dispatch, and rejects the request when no controller is found or the controller
 * does not allow the current entrance. Either rejection sets an error code, logs the request
 * summary and jumps to the view handler; otherwise the controller is stored on the context for
 * later stages.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiDispatch;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 提供降级接口请求处理器
 */
@MtopApiDispatch(supportEntrance = { EntranceType.API3, EntranceType.H5Update, EntranceType.CND_CACHE,
                                     EntranceType.S2S })
public class DegradedGetApiComponent implements ApiReqBizComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        ApiController controller = ApiControllerDispatch.doDispatchWithDegrade(context);
        if (null == controller) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_API_NOT_FOUNDED.getErrorRet());
            LOGGER.error("[DegradedGetApiComponent] api notfounded, api:" + context.getRequest().summary());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        // 检测接口是否支持该入口
        if (!ApiControllerDispatch.checkIfAllowedEntrance(controller, context)) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_UNAUTHORIZED_ENTRANCE.getErrorRet());
            LOGGER.error("[DegradedGetApiComponent] unauthorized entrance, request:"
                         + context.getRequest().summary());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }

        // Set only after both checks pass, so a rejected request never carries this controller.
        context.setController(controller);

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
