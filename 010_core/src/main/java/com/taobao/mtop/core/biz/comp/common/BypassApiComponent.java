/*
 * For all entrances, asks ByPassRuleService whether the request should be redirected to another
 * API, then looks up a controller for the api and version now on the request. When one is found it
 * replaces the context's controller; when none is, the request's api and version are restored from
 * the response's copies and the miss is logged. The chain always continues to the next handler.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.bypass.ByPassRuleService;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiByPassProcess;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 白名单Api处理器(即为协议字段兼容处理,通过客户端版本和接口号定位功能,然后做新老接口的转发)
 */
@MtopApiByPassProcess(supportEntrance = EntranceType.ALL)
public class BypassApiComponent implements ApiReqBizComponent {

    protected static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        if (ByPassRuleService.doBypass(context)) {
            ApiController newController = ApiControllerDispatch.doDispatch(context);
            if (newController != null) {
                //获取目标接口dispatch
                context.setController(newController);
            } else {
                //目标接口不存在,丢弃修改
                ApiRequest request = context.getRequest();
                // Captured before the restore below so the log can show the target api and version
                // that failed to resolve.
                String newApiV = CommonUtil.getApiV(request.getApi(), request.getV());
                //bypass在找不到处理器时,直接使用原值
                context.getRequest().setApi(context.getResponse().getApi());
                context.getRequest().setV(context.getResponse().getV());
                LOGGER.error("[BypassApiComponent] newApi not exist, newApiV:" + newApiV + "currentApiV"
                        + CommonUtil.getApiV(request.getApi(), request.getV()));
            }
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
