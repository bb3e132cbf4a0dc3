/*
 * ApiResultOutput registered for the HSF plugin whose responseOutput writes nothing.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.mtop.commons.biz.api.controller.ApiResultOutput;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;

public class HsfPluginApiResultOutput implements ApiResultOutput{

    @Override
    public void responseOutput(ApiContext apiContext) {
    }
}
