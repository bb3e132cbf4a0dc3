package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

@MtopApiResponseProcess(supportEntrance = {EntranceType.H5Update})
public class H5UpdateResponseComponent extends CommonResponseComponent {

    @Override
    protected void doProtocolResponse(ApiContext context) {}

}
