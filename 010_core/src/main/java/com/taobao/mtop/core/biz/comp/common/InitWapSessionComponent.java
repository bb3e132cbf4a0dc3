/*
 * Builds the user session for the request, choosing a session provider by the controller's
 * business session type. It depends on an earlier component having put the controller into the
 * context. The HSF session manager is asked first and the local SPI manager second. The chosen
 * wrapper's getWapSession result becomes this component's chain decision, so the wrapper itself
 * decides whether the request proceeds. Both managers are injected through setters and must be set
 * before execute runs.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.session.spi.HsfSessionSPIManager;
import com.taobao.mtop.core.biz.session.spi.SessionSPIManager;
import com.taobao.mtop.core.biz.session.spi.SessionSPIWrapper;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiSessionProcess;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

import java.text.MessageFormat;

/**
 * 用户Session构造
 */
@MtopApiSessionProcess(supportEntrance = EntranceType.ALL)
public class InitWapSessionComponent implements ApiReqBizComponent {

    private SessionSPIManager    sessionSPIManager;

    private HsfSessionSPIManager hsfSessionSPIManager;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        // APIs that require no session skip all lookup, so a blank business session type is an
        // error only when a session is required.
        if (SessionType.NOT_REQUIRED == context.getController().getSessionType()) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        String bizSessionType = context.getController().getBizSessionType();
        if (StringUtil.isBlank(bizSessionType)) {
            LOGGER.error("InitWapSessionComponent#execute blank sessionType. api:"
                         + context.getController().getApiV());
            context.getInvokeResult().setRet(SysError.FAIL_SYS_MISSED_SESSION_TYPE.getErrorRet());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        // Lookup order matters: a type registered in both managers resolves to the HSF wrapper,
        // and the local manager is consulted only on a null from the HSF one.
        SessionSPIWrapper sessionSPIWrapper = hsfSessionSPIManager.getHsfSessionSPIWrapper(bizSessionType);
        if (null == sessionSPIWrapper) {
            sessionSPIWrapper = sessionSPIManager.getSessionSPIWrapper(bizSessionType);
        }
        // Null here means neither manager knows the type, so the request stops with the
        // unknown-session-type error instead of reaching the API.
        if (null == sessionSPIWrapper) {
            LOGGER.error(MessageFormat.format(
                "InitWapSessionComponent#execute unsupported sessionType:{0}, api:{1}", bizSessionType, context
                    .getController().getApiV()));
            context.getInvokeResult().setRet(SysError.FAIL_SYS_UNKNOWN_SESSION_TYPE.getErrorRet());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        // No NEXT_HANDLER is returned here; whatever the wrapper returns decides whether the chain
        // continues.
        return sessionSPIWrapper.getWapSession(context);
    }

    public void setSessionSPIManager(SessionSPIManager sessionSPIManager) {
        this.sessionSPIManager = sessionSPIManager;
    }

    public void setHsfSessionSPIManager(HsfSessionSPIManager hsfSessionSPIManager) {
        this.hsfSessionSPIManager = hsfSessionSPIManager;
    }

}
