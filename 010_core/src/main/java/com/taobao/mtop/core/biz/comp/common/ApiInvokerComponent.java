/*
 * Invokes the business API for all entrances: it first rejects invalid business parameters, then
 * runs the controller's ApiInvoker before/invoke pair, and picks the next handler stage from the
 * outcome. A successful invoke marks the context as executed and ends the chain; rejected
 * parameters, a refused before(), a failed invoke or any thrown error go to the view handler, with
 * an error code set for rejected parameters and thrown errors. The response phase only passes
 * control on.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.api.controller.ApiInvoker;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.result.CommonResult;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiExecute;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

@MtopApiExecute(supportEntrance = EntranceType.ALL)
public class ApiInvokerComponent implements ApiReqBifacialComponent {
    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @SuppressWarnings("unchecked")
    @Override
    public ApiRequestHandlerResult request(ApiContext apiContext) {
        try {
            //Filter无效参数
            CommonResult<Boolean> result = apiContext.getController()
                    .checkIfBizParamInvalid(apiContext.getRequest().getDataMap());
            // Success here means the parameters were found invalid, so the check's result code
            // becomes the response ret.
            if (result.isSuccess()) {
                apiContext.getInvokeResult().setRet(result.getResultCode());
                LOGGER.error(result.getResultMessage() + ",request:" + apiContext.getRequest().summary());
                return ApiRequestHandlerResult.VIEW_HANDLER;
            }
            
            boolean invokeResult = false;
            ApiInvoker apiInvoker = apiContext.getController().getApiInvoker();
            // invoke runs only when before allows it; otherwise invokeResult stays false and the
            // view handler renders.
            if (apiInvoker.before(apiContext)) {
                invokeResult = apiInvoker.invoke(apiContext);
            }
            if (invokeResult) {
                apiContext.setExecuteInvoker(true);
                return ApiRequestHandlerResult.END_HANDLER;
            }
            return ApiRequestHandlerResult.VIEW_HANDLER;
        } catch (Throwable e) {
            LOGGER.error(e, "api invoker failed,apiv:[%s]", apiContext.getController().getApiV());
            apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SERVICE_FAULT.getErrorRet());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
    }

    @Override
    public ApiRequestHandlerResult response(ApiContext apiContext) {
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

}
