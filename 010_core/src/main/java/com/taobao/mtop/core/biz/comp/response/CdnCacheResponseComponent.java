/*
 * Sets Cache-Control for CDN-cache entrance responses. Failed invocations get zero ages so the
 * result is not cached. Successful ones get ages from CdnCacheConfigService, unless the request
 * already carries Cache-Control.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.syscheck.cdncache.CdnCacheConfigService;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.CND_CACHE})
public class CdnCacheResponseComponent extends CommonResponseComponent {

    @Override
    protected void doProtocolResponse(ApiContext context) {

        //api fail request
        if (!context.getInvokeResult().isSuccess()) {
            // Returning here skips the configured ages, so a failed result is never given the
            // cacheable value built below.
            context.getMtopResponse().getHeaders().add("Cache-Control", "max-age=0,s-maxage=0");
            return;
        }

        // request already carries Cache-Control, leave the response header unset
        if (context.getMtopRequest().getHeaders().containsKey("Cache-Control")) {
            return;
        }

        // With a max age of 60 and a shared max age of 300, this yields "max-age=60,s-maxage=300".
        String cacheControl =
                String.format("max-age=%d,s-maxage=%d", CdnCacheConfigService.getMaxAge(),
                        CdnCacheConfigService.getSMaxAge());

        context.getMtopResponse().getHeaders().setCacheControl(cacheControl);
    }

}
