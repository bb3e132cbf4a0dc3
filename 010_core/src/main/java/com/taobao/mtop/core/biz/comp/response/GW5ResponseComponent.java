/*
 * For GW_5 requests, writes the ret code into x-retcode, adds no-cache headers where they are
 * absent, and reports the body length in x-bin-length.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.GW_5})
public class GW5ResponseComponent extends CommonResponseComponent {

    @Override
    protected void doProtocolResponse(ApiContext context) {
        ResponseUtil.spiltRetAndAddHeader(context, "x-retcode");
        ResponseUtil.addNoCacheHeader(context);
        addXBinLengthHeader(context);
    }

    private void addXBinLengthHeader(ApiContext context) {
        // x-bin-length
        int outputLength = context.getMtopResponse().getBody().length();
        context.getMtopResponse().getHeaders().add("x-bin-length", String.valueOf(outputLength));
    }

    // Returning false leaves a 420 status as it is, so x-retcode carries the business ret code
    // rather than the traffic-limit one.
    @Override
    protected boolean isStatusCode420UnAcceptable() {
        return false;
    }

}
