/*
 * Resolves the current user from the servlet request with a UserExtend extractor. It records the
 * user both as USER_INFO in the context and as entries in the RequestInternal map built by
 * RequestCopyHandler. An extractor from the app configuration takes precedence over the field
 * default, a UserExtendAliBase. Control then passes to the next handler.
 */
package com.alibaba.security.bx.sdk.web.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.UserInfo;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.web.user.UserExtend;
import com.alibaba.security.bx.sdk.web.user.UserExtendAliBase;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebUserFetchHandler implements FlowHandler {
    private static final Logger logger = LoggerFactory.getLogger(WebUserFetchHandler.class);

    private static final String UID_KEY = "http:header:x5-uid";
    private static final String SID_KEY = "http:header:x5-sid";
    /**
     * Unlike the two id keys, this key is only ever added, never removed, so it is absent whenever
     * no creation time is known.
     */
    private static final String TB_SESSION_GMTCREATE_KEY = "x5:tbsession:gmtcreate";

    /**
     * Default extractor; setUserExtend replaces it for every later request handled by this
     * instance.
     */
    private UserExtend userExtend = new UserExtendAliBase();

    public void setUserExtend(UserExtend userExtend) {
        this.userExtend = userExtend;
    }

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        RequestInternal requestInternal = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        HttpServletRequest servletRequest = (HttpServletRequest) pipelineContext.getAttribute(FlowAttributeKey.HTTP_REQUEST);

        // Configure must already be in the context, because it is dereferenced without a null
        // check.
        XagentAppConfig appConfig = configure.getAppConfig();

        UserExtend extractor = userExtend;
        if (appConfig != null) {
            UserExtend definition = appConfig.getUserExtend();
            if (definition != null) {
                // This applies to the current request only; the field keeps the default.
                extractor = definition;
            }
        }

        // userInfo may be null. It is stored as null and the user keys below are cleared.
        UserInfo userInfo = extractor.getUserInfo(servletRequest);
        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - User : " + userInfo);
        }

        pipelineContext.setAttribute(FlowAttributeKey.USER_INFO, userInfo);

        // These keys share the namespace of copied request headers, so they use the same keys as
        // client headers named x5-uid or x5-sid. Blank or missing ids remove any client-sent ones.
        if (requestInternal != null) {
            // For example, a user with id 42 and a blank session id leaves http:header:x5-uid set
            // to 42 and no x5-sid entry, even if the client sent one.
            String uid = userInfo != null ? userInfo.getUserId() : null;
            if (!StringUtils.isBlank(uid)) {
                requestInternal.put(UID_KEY, uid);
            } else {
                requestInternal.getRequestInfo().remove(UID_KEY);
            }
            String sid = userInfo != null ? userInfo.getSessionId() : null;
            if (!StringUtils.isBlank(sid)) {
                requestInternal.put(SID_KEY, sid);
            } else {
                requestInternal.getRequestInfo().remove(SID_KEY);
            }
            String gmtCreate = userInfo != null ? userInfo.getGmtCreate() : null;
            if (!StringUtils.isBlank(gmtCreate)) {
                requestInternal.put(TB_SESSION_GMTCREATE_KEY, gmtCreate);
            }
        }
        pipelineContext.next();
    }
}
