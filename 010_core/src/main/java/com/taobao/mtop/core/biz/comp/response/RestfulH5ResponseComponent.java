package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.RESTFUL_H5})
public class RestfulH5ResponseComponent extends CommonResponseComponent {

    @Override
    protected void doProtocolResponse(ApiContext context) {
        // Only no-cache defaults are added, and only where the headers are still blank.
        ResponseUtil.addNoCacheHeader(context);
    }

}
