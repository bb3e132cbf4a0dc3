/*
 * Gets a user session from a remote HSF session service and passes the reply to the shared handler
 * in AbstractSessionSPIWrapper. It builds protocol params from the ApiRequest and builds an
 * MSessionRequest only when the SPI asks for one. It then picks the H5 or native call by entrance.
 * Any Throwable along the way ends in the session fault path.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.session.MtopSessionUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop2.spi.domain.MProtocolParams;
import com.taobao.mtop2.spi.domain.MSessionRequest;
import com.taobao.mtop2.spi.domain.MSessionResponse;
import com.taobao.mtop2.spi.hsf.HsfSessionSPI;

public class HsfSessionSPIWrapper extends AbstractSessionSPIWrapper {

    /**
     * Supplies the remote session service and the flag that decides whether the MtopRequest is
     * converted.
     */
    private HsfSessionSPI hsfSessionSPI;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    public HsfSessionSPIWrapper(HsfSessionSPI hsfSessionSPI) {
        this.hsfSessionSPI = hsfSessionSPI;
    }

    @Override
    public ApiRequestHandlerResult getWapSession(ApiContext apiContext) {
        ApiRequest apiRequest = apiContext.getRequest();
        MtopRequest mtopRequest = apiContext.getMtopRequest();
        String entrance = apiRequest.getEntrance();
        String sid = apiRequest.getSid();
        // App key, client IP and ttid go with every call, whichever entrance is used.
        MProtocolParams requestParams = new MProtocolParams().setAppkey(apiRequest.getAppKey())
                .setClientIp(apiRequest.getIp())
                .setTtid(apiRequest.getTtid());

        try {
            // Stays null unless the SPI needs it, so the service may receive a null session
            // request.
            MSessionRequest mSessionRequest = null;
            if (this.hsfSessionSPI.isNeedMSessionRequest()) {
                mSessionRequest = MtopSessionUtil.convert2MSessionRequest(mtopRequest);
            }
            MSessionResponse mSessionResponse = null;
            // An entrance that matches either H5 type, ignoring case, calls getSessionForH5 with
            // no sid. Every other entrance, including a null one (equalsIgnoreCase(null) is
            // false), calls getSessionForNative with the request's sid.
            if (EntranceType.RESTFUL_H5.getType().equalsIgnoreCase(entrance) || EntranceType.H5Update.getType()
                    .equalsIgnoreCase(entrance)) {
                mSessionResponse = this.hsfSessionSPI.getMtopSessionService().getSessionForH5(mSessionRequest,
                        requestParams);
            } else {
                mSessionResponse = this.hsfSessionSPI.getMtopSessionService().getSessionForNative(sid, mSessionRequest,
                        requestParams);
            }

            return handleMSessionResponse(mSessionResponse, apiContext);
        } catch (Throwable e) {
            LOGGER.error("[HsfSessionSPIWrapper] getWapSession failed, api=" + apiRequest.getApi()
                    + ", v=" + apiRequest.getV()
                    + ", entrance=" + apiRequest.getEntrance(), e);
            return MtopSessionUtil.handleSessionServiceFault(apiContext);
        }
    }

}
