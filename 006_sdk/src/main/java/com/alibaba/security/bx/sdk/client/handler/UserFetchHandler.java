/*
 * Builds a UserInfo from the request's user ids and a session id, then stores it under USER_INFO.
 * It depends on RequestInternal and the raw request already being in the context, and writes the
 * uid and sid back into the request entries as x5 headers before calling next().
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.security.bx.sdk.client.RequestObject;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.UserInfo;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户信息获取
 *
 */
public class UserFetchHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(UserFetchHandler.class);

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        //①上下文参数获取
        String uuid = (String)pipelineContext.getAttribute(FlowAttributeKey.UUID);
        // Neither lookup is null-checked, so this handler must run after the request copy step has
        // stored REQUEST_INTERNAL.
        RequestInternal internal = (RequestInternal)pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        RequestObject obj = (RequestObject) pipelineContext.getAttribute(FlowAttributeKey.MTOP_REQUEST_OBJ);

        //②用户信息设置
        UserInfo userInfo = new UserInfo();
        String uid = obj.getUserId();
        if(!StringUtils.isBlank(uid)){
            userInfo.setUserId(uid);
        }
        String primaryUid=obj.getPrimaryUserId();
        if(!StringUtils.isBlank(primaryUid)){
            userInfo.setPrimaryUserId(primaryUid);
        }
        // The session id is taken from the first non-blank of the cookie2 cookie, the cookie2
        // header, then the sid attribute. For example, with no cookie2 cookie but a header
        // cookie2=h1, sid becomes h1.
        String sid = internal.getCookie("cookie2");
        if (StringUtils.isBlank(sid)) {
            sid = internal.getHeader("cookie2");
        }
        if (StringUtils.isBlank(sid)) {
            sid = internal.getAttribute("sid");
        }
        if (!StringUtils.isBlank(sid)) {
            userInfo.setSessionId(sid);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - User : " + userInfo);
        }

        pipelineContext.setAttribute(FlowAttributeKey.USER_INFO, userInfo);
        // Only non-blank uid and sid are copied back as x5 headers, and blank ones remove any
        // client-sent ones; the primary user id is never copied.
        if (!StringUtils.isBlank(uid)) {
            internal.put("http:header:x5-uid", uid);
        } else {
            internal.getRequestInfo().remove("http:header:x5-uid");
        }
        if (!StringUtils.isBlank(sid)) {
            internal.put("http:header:x5-sid",sid);
        } else {
            internal.getRequestInfo().remove("http:header:x5-sid");
        }

        //next
        pipelineContext.next();
    }
}
