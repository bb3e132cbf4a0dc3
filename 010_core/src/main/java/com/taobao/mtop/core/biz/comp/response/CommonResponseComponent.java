/*
 * Base for the per-entrance response steps. execute adds the shared headers, then remaps an HTTP
 * 420 status, then calls the subclass's doProtocolResponse. It always returns NEXT_HANDLER, so the
 * handler chain continues. Subclasses decide whether 420 is remapped by overriding
 * isStatusCode420UnAcceptable.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

public abstract class CommonResponseComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {

        // add common headers
        ResponseUtil.addCommonHeader(context);

        // http statuscode 420
        handleHttpStatusCode420(context);

        // 执行协议相关的处理
        doProtocolResponse(context);

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }


    /**
     * 执行各入口的自定义处理
     *
     * @param context
     */
    protected abstract void doProtocolResponse(ApiContext context);


    /*
     * 是否视第三方请求的http statuscode 420为无法接受
     */
    private void handleHttpStatusCode420(ApiContext context) {

        // Only a status equal to TRAFFIC_LIMIT is changed. When the hook allows it, the status
        // becomes 200 and the limit is reported through the ret instead.
        int httpStatus = context.getMtopResponse().getStatusCode();

        // 无流控
        if (HttpStatus.TRAFFIC_LIMIT.value() != httpStatus) {
            return;
        }

        // 视420为流控
        if (isStatusCode420UnAcceptable()) {
            // set httpstatus -> 200
            context.getMtopResponse().setStatusCode(HttpStatus.OK);
            // set ret -> flow limit
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TRAFFIC_LIMIT.getErrorRet());
        }
    }

    /*
     * 是否视第三方请求的http statuscode 420为无效请求
     */
    protected boolean isStatusCode420UnAcceptable() {
        // The default remaps 420. GW and GW5 return false and keep the 420 status and the original
        // ret.
        return true;
    }

}
