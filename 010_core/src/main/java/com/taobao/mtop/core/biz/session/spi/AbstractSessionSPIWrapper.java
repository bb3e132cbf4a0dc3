/*
 * Turns the reply of a session service into the next step of the request handler chain.
 * handleMSessionResponse is shared by the wrappers. They fetch an MSessionResponse in their own
 * getWapSession and hand it here. It sorts the reply into four cases: missing, error, interrupt or
 * success. On success it writes session data onto the ApiRequest and continues with NEXT_HANDLER.
 * In every other case it ends the chain through the session fault path or through VIEW_HANDLER.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.session.MtopSessionUtil;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop2.spi.domain.MErrorResponse;
import com.taobao.mtop2.spi.domain.MInterruptResponse;
import com.taobao.mtop2.spi.domain.MSession;
import com.taobao.mtop2.spi.domain.MSessionResponse;
import com.taobao.mtop2.spi.domain.MSuccessResponse;

/**
 * 抽取{@link SessionSPIWrapper}的公共代码
 */
public abstract class AbstractSessionSPIWrapper implements SessionSPIWrapper {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * The response may be null, but apiContext may not, since its request is read before any
     * branch.
     */
    public ApiRequestHandlerResult handleMSessionResponse(MSessionResponse mSessionResponse, ApiContext apiContext) {
        ApiRequest apiRequest = apiContext.getRequest();
        // A null reply is treated like an error reply, except that no headers or cookies can be
        // written.
        if (mSessionResponse == null) {
            LOGGER.error("[AbstractSessionSPIWrapper] response null, api=" + apiRequest.getApi());
            return MtopSessionUtil.handleSessionServiceFault(apiContext);
        } else if (mSessionResponse instanceof MErrorResponse) {
            MErrorResponse errorResponse = (MErrorResponse) mSessionResponse;
            LOGGER.error("[AbstractSessionSPIWrapper] response error, api=" + apiRequest.getApi() + ", errorCode="
                    + errorResponse.getErrorCode() + ", errorMessage="
                    + errorResponse.getErrorMessage());
            // Headers and cookies from an error reply still go out to the client before the fault
            // handling runs.
            MtopSessionUtil.outputHeadersAndCookies(apiContext, errorResponse.getHeaders(), errorResponse.getCookies());
            return MtopSessionUtil.handleSessionServiceFault(apiContext);
        } else if (mSessionResponse instanceof MInterruptResponse) {
            MInterruptResponse interruptResponse = (MInterruptResponse) mSessionResponse;
            MtopSessionUtil.outputInterruptResponse(interruptResponse, apiContext);
            // The interrupt ret code is set before the serialize type is changed and the chain
            // jumps to the view, so the view reports a session interrupt.
            apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_INTERRUPT.getErrorRet());
            LOGGER.error("[AbstractSessionSPIWrapper] response interrupt, api=" + apiRequest.getApi()
                    + ", v=" + apiRequest.getV()
                    + ", httpStatusCode=" + interruptResponse.getStatusCode());
            CommonUtil.convert2EmptyJsonSerializeType(apiRequest);
            return ApiRequestHandlerResult.VIEW_HANDLER;
        } else {
            // Any reply that is not null, error or interrupt is cast here. Any other subtype
            // throws ClassCastException, which both subclasses catch and turn into a session
            // fault.
            MSuccessResponse successResponse = (MSuccessResponse) mSessionResponse;
            MSession mSession = successResponse.getmSession();
            // A success without a session leaves the request's session fields untouched, but its
            // headers and cookies are still written and the chain still continues.
            if (null != mSession) {
                apiRequest.setWapSession(MtopSessionUtil.convert2WapSession(mSession));
                apiRequest.setSessionAttributes(mSession.getAttributes());
                MtopSessionUtil.initSidForH5(apiRequest, mSession);
            }
            MtopSessionUtil.outputHeadersAndCookies(apiContext, successResponse.getHeaders(),
                    successResponse.getCookies());
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
    }
}
