/*
 * Holds, as a singleton, the strategy doPack uses to fill login and user fields of a
 * MessageRequest. A default strategy is installed at construction, and setMsgReqPackSessionInit
 * replaces it at runtime; null arguments are ignored, so there is always a strategy. The default
 * marks a request as logged in only when the wap session has a positive user id.
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.SessionType;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

/**
 * 对构建message请求对象时，session初始化
 *
 */
public class MsgRequestPackSessionInitService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    private static final MsgRequestPackSessionInitService INSTANCE = new MsgRequestPackSessionInitService();
    /**
     * session变更服务
     */
    private MsgReqPackSessionInit msgReqPackSessionInit =
            new DefaultMsgReqPackSessionInit();

    private MsgRequestPackSessionInitService() {

    }

    public static MsgRequestPackSessionInitService getInstance() {

        return INSTANCE;
    }

    public MsgReqPackSessionInit getMsgReqPackSessionInit() {

        return msgReqPackSessionInit;
    }

    /**
     * Replaces the strategy used by every later doPack call and logs the new class. A null
     * argument leaves the current one in place.
     */
    public void setMsgReqPackSessionInit(MsgReqPackSessionInit msgReqPackSessionInit) {

        if (msgReqPackSessionInit != null) {
            this.msgReqPackSessionInit = msgReqPackSessionInit;
            LOGGER.info(
                    "MsgRequestPackSessionInitService register success sessionInitService, class:[%s]",
                    msgReqPackSessionInit.getClass());
        }
    }

    public class DefaultMsgReqPackSessionInit implements MsgReqPackSessionInit {

        @Override
        public void initUserInfo(ApiContext context, MessageRequest messageRequest) {

            WapSession wapSession = context.getRequest().getWapSession();
            // A user id of zero or below counts as anonymous, and only the login flag is set.
            if (null != wapSession && wapSession.getUserNumId() > 0) {
                messageRequest.setLogin(true);
                messageRequest.setNick(wapSession.getNick());
                if (null != wapSession.getSessionType()) {
                    // Converts between the two SessionType enums by constant name, so valueOf
                    // throws IllegalArgumentException if the target enum lacks that name.
                    messageRequest.setSessionType(SessionType.valueOf(wapSession.getSessionType().name()));
                }
                messageRequest.setSite(wapSession.getSite());
                messageRequest.setUserId(wapSession.getUserNumId());
                messageRequest.setMobile(wapSession.getMobile());
                messageRequest.setEmail(wapSession.getEmail());
                messageRequest.setMainAccountUserId(wapSession.getMainAccountUserNumbId());
                // getExt() must already be non-null, which doPack ensures by running
                // initExtAttributes first.
                messageRequest.getExt().put("SYS_ALIPAYID", wapSession.getAlipayId());
                messageRequest.getExt().put("openAccountSourceId", wapSession.getOpenAccountSourceId());
            } else {
                messageRequest.setLogin(false);
            }
        }

    }

    public interface MsgReqPackSessionInit {

        void initUserInfo(ApiContext context, MessageRequest messageRequest);

    }

}
