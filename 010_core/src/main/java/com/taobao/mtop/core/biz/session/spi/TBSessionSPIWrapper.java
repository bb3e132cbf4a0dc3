/*
 * Loads a Taobao session through TaobaoSessionService, fills the request with it and checks it
 * before the chain goes on. getWapSession runs a fixed order of steps: fetch the session, put it
 * on the MtopRequest, check for a failed tair read, build the WapSession, set the H5 sid, validate
 * the sid, then copy pass-through attributes. Each failed check sets a SysError ret and returns
 * VIEW_HANDLER. Reaching the end, or having no session at all, returns NEXT_HANDLER.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.helper.EntranceTypeHelper;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.session.SessionResult;
import com.taobao.mtop.core.biz.session.TaobaoSessionService;
import com.taobao.mtop.core.biz.session.TaobaoSessionUtil;
import com.taobao.mtop.core.biz.session.ValidteSidService;
import com.taobao.mtop.core.biz.session.WapSessionUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.session.TaobaoSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 淘宝Session服务的SessionSPIWrapper实现
 */
public class TBSessionSPIWrapper implements SessionSPIWrapper {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * Supplies the session lookup and its success flag and error.
     */
    private TaobaoSessionService taobaoSessionService;

    public TBSessionSPIWrapper(TaobaoSessionService taobaoSessionService) {
        this.taobaoSessionService = taobaoSessionService;
    }

    @Override
    public ApiRequestHandlerResult getWapSession(ApiContext apiContext) {
        SessionResult sessionResult = this.taobaoSessionService.getTaobaoSession(apiContext);
        // A failed lookup reports the SysError carried by the result and stops before anything is
        // set on the request.
        if (!sessionResult.isSuccess()) {
            apiContext.getInvokeResult().setRet(sessionResult.getSysError().getErrorRet());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }

        TaobaoSession taobaoSession = sessionResult.getSession();
        //初始化mtop request中的session
        apiContext.getMtopRequest().setSession(taobaoSession);
        // The session is set on the MtopRequest before this null check, so a null session is also
        // stored. The chain then continues with no WapSession, sid change or attributes.
        if (null == taobaoSession) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // A session whose tair read failed is reported as system busy, and the request summary is
        // logged.
        if (TaobaoSessionUtil.checkIfReadTairFailed(apiContext.getController(), taobaoSession)) {
            apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SYSTEM_BUSY_ERROR.getErrorRet());
            LOGGER.error("[TBSessionSPIWrapper] readTair failed, request:" + apiContext.getRequest().summary());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        WapSession wapSession = WapSessionUtil.getWapSession(apiContext, taobaoSession);
        apiContext.getRequest().setWapSession(wapSession);

        //初始化H5 sid
        initSidAndVisitorSidForH5(apiContext, taobaoSession);

        // The validity check runs after the H5 sid has been replaced by the session id. An invalid
        // sid ends with session expired, and no attributes are copied.
        if (!ValidteSidService.checkIfSidValid(apiContext)) {
            apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_EXPIRED.getErrorRet());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }

        //初始化透传属性
        initPassthroughSessionAttributes(apiContext, taobaoSession, wapSession);

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    private void initPassthroughSessionAttributes(ApiContext apiContext, TaobaoSession taobaoSession,
                                                  WapSession wapSession) {
        // Only logged-in sessions get attributes. Otherwise the request's session attributes are
        // left as they were.
        if (WapSessionUtil.checkIfLogined(wapSession)) {
            Map<String, Object> attributes = new HashMap<String, Object>();
            //需要PASS的敏感Session属性
            Set<String> requestPassSessionSet = apiContext.getController().getRequestPassSessions();
            // The controller's set is loaded first, then the configured set. Both read the same
            // session, so a key in both sets yields one entry with the same value.
            loadSessionAttributes(taobaoSession, attributes, requestPassSessionSet);
            //配置中需要PASS的敏感Session属性
            loadSessionAttributes(taobaoSession, attributes, MtopConfig.pass2BizSessionAttributes);
            apiContext.getRequest().setSessionAttributes(attributes);
        }
    }

    /**
     * 解析session
     */
    private void loadSessionAttributes(TaobaoSession taobaoSession, Map<String, Object> attributes,
                                       Set<String> passSessionSet) {
        // A null or empty key set adds nothing, and null attribute values are skipped. For keys
        // {a, b} on a session holding only a, the map gains just a.
        if (CollectionUtil.isNotEmpty(passSessionSet)) {
            for (String sessionAttributeKey : passSessionSet) {
                Object attribute = taobaoSession.getAttribute(sessionAttributeKey);
                if (attribute != null) {
                    attributes.put(sessionAttributeKey, attribute);
                }
            }
        }
    }

    /**
     * h5初始化sid
     */
    private void initSidAndVisitorSidForH5(ApiContext apiContext, TaobaoSession taobaoSession) {
        // Only H5 entrances have their sid and visitorSid both replaced by the session id. Other
        // entrances keep the sid the client sent.
        if (EntranceTypeHelper.checkIfH5Request(apiContext.getRequest().getEntranceType())) {
            apiContext.getRequest().setSid(taobaoSession.getId());
            apiContext.getRequest().setVisitorSid(taobaoSession.getId());
        }
    }
}
