/*
 * Gets a user session from an in-process JarSessionSPI and passes the reply to the shared handler
 * in AbstractSessionSPIWrapper. The flow matches the HSF wrapper: protocol params from the
 * request, an H5 or native call chosen by entrance, and the session fault path for any Throwable.
 * Unlike the HSF wrapper, the MtopRequest is always converted. toString names the SPI class for
 * SessionSPIManager's registration logs.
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
import com.taobao.mtop2.spi.jar.JarSessionSPI;

public class JarSessionSPIWrapper extends AbstractSessionSPIWrapper {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    /**
     * Called directly in the request thread, with no timeout applied here.
     */
    private JarSessionSPI           jarSessionSPI;

    public JarSessionSPIWrapper(JarSessionSPI jarSessionSPI) {
        this.jarSessionSPI = jarSessionSPI;
    }

    @Override
    public ApiRequestHandlerResult getWapSession(ApiContext apiContext) {
        ApiRequest apiRequest = apiContext.getRequest();
        MtopRequest mtopRequest = apiContext.getMtopRequest();
        String entrance = apiRequest.getEntrance();
        String sid = apiRequest.getSid();
        MProtocolParams requestParams = new MProtocolParams().setAppkey(apiRequest.getAppKey())
                .setClientIp(apiRequest.getIp())
                .setTtid(apiRequest.getTtid());

        try {
            // Conversion runs on every call, so an exception it throws also lands in the catch
            // below.
            MSessionRequest mSessionRequest = MtopSessionUtil.convert2MSessionRequest(mtopRequest);
            MSessionResponse mSessionResponse = null;
            // Either H5 entrance, compared ignoring case, goes to getSessionForH5 without a sid.
            // Any other entrance, null included, goes native with the request's sid.
            if (EntranceType.RESTFUL_H5.getType().equalsIgnoreCase(entrance) || EntranceType.H5Update.getType()
                    .equalsIgnoreCase(entrance)) {
                mSessionResponse = this.jarSessionSPI.getSessionForH5(mSessionRequest, requestParams);
            } else {
                mSessionResponse = this.jarSessionSPI.getSessionForNative(sid, mSessionRequest, requestParams);
            }

            return handleMSessionResponse(mSessionResponse, apiContext);
        } catch (Throwable t) {
            LOGGER.error("[JarSessionSPIWrapper] initSession failed, api=" + apiRequest.getApi()
                    + ", v=" + apiRequest.getV()
                    + ", entrance=" + apiRequest.getEntrance(), t);
            return MtopSessionUtil.handleSessionServiceFault(apiContext);
        }
    }

    /**
     * Produces text such as JarSessionSPIWrapper[<SPI class name>], which SessionSPIManager prints
     * when it registers or replaces a wrapper.
     */
    @Override
    public String toString() {
        return String.format("JarSessionSPIWrapper[%s]", jarSessionSPI.getClass().getName());
    }
}
