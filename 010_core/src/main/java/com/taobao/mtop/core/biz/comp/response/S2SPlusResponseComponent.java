/*
 * For S2SPLUS requests, replaces the response body with a hex string produced by AesChiperUtil.
 * The secret and the request's t value are the inputs to the encryption.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.util.AesChiperUtil;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.S2SPLUS})
public class S2SPlusResponseComponent extends CommonResponseComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    protected void doProtocolResponse(ApiContext context) {

        ApiRequest request = context.getRequest();
        String appSecret = request.getAppSecret();
        String t = request.getT();

        String output = context.getMtopResponse().getBody();
        // encrypt response
        try {
            // Any Throwable from encryption empties the body and is logged, so the unencrypted
            // output is not returned.
            context.getMtopResponse().setBody(AesChiperUtil.encrypt2HexString(output, appSecret, t));

        } catch (Throwable e) {
            context.getMtopResponse().setBody("");
            LOGGER.error(
                    "[S2SPlusResponseComponent] encrypt failed, request:"
                            + request.summary(), e);
        }

    }

}
