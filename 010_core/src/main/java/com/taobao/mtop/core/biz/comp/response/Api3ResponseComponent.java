/*
 * Adds the API3 protocol step, run after the shared headers and 420 handling: the response body's
 * length goes into a Mres-length header.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.API3})
public class Api3ResponseComponent extends CommonResponseComponent {

    @Override
    protected void doProtocolResponse(ApiContext context) {

        // Mres-length
        int outputLength = context.getMtopResponse().getBody().length();
        context.getMtopResponse().getHeaders().add("Mres-length", String.valueOf(outputLength));

    }

}
