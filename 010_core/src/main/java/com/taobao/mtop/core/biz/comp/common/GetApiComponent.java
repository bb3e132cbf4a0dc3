/*
 * Finds the API controller that matches the request and checks that the controller may be called
 * through the current entrance. On success it stores the controller in the context for later
 * components and continues the chain. Otherwise it sets an error ret, logs the request summary and
 * jumps to view rendering. Both failures end the chain the same way and differ only in error code
 * and log text.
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
 * 查找并校验请求的API组件
 */
@MtopApiDispatch(supportEntrance = { EntranceType.GW, EntranceType.GW_5, EntranceType.RESTFUL_H5,
        EntranceType.S2SPLUS })
public class GetApiComponent implements ApiReqBizComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * 查找请求对应的API实现
     */
    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        // A null result means no controller matches this request; later components read
        // context.getController(), so the chain must stop here rather than continue.
        ApiController controller = ApiControllerDispatch.doDispatch(context);
        if (null == controller) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_API_NOT_FOUNDED.getErrorRet());
            LOGGER.error("[GetApiComponent] api not found, request:" + context.getRequest().summary());

            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        // The entrance check needs the controller, so it can only run after a successful lookup.
        if (!ApiControllerDispatch.checkIfAllowedEntrance(controller, context)) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_UNAUTHORIZED_ENTRANCE.getErrorRet());
            LOGGER.error("[GetApiComponent] unauthorized entrance, request:" + context.getRequest().summary());

            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        // The controller is set only when both checks pass.
        context.setController(controller);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

}
