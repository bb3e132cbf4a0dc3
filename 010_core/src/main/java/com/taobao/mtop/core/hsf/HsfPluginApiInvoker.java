/*
 * ApiInvoker step for the HSF plugin: before always lets the call proceed, and invoke builds an
 * HsfInvokeRequest from the context and stores it under HSF_INVOKER_REQUEST for later steps. It
 * then initialises the context parameters; a null build result makes invoke return false.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.mtop.commons.biz.api.controller.ApiInvoker;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;

public class HsfPluginApiInvoker implements ApiInvoker {

    @Override
    public boolean before(ApiContext context) {
        return true;
    }

    @Override
    public boolean invoke(ApiContext context) {
        //build HsfInvokerRequest
        HsfInvokeRequest hsfInvokerRequest = HsfInvokeRequestUtil.buildHsfInvokeRequest(context);
        if (hsfInvokerRequest == null) {
            return false;
        }
        context.setAttribute(HsfInvokerConstants.HSF_INVOKER_REQUEST, hsfInvokerRequest);
        //支持 type,timeout,v 等案例参数控制 B
        HsfInvokeRequestUtil.initHsfInvokeContextParams(context);
        //支持 type,timeout,v 等案例参数控制 E
        return true;
    }
}
