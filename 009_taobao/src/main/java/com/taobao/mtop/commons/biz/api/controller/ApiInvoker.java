package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * <span style="font-size:16px;"><b>API转发器：</b></span></p> 这个接口是MTOP下的API转发的统一接口<br/>
 * 
 * <li>可以使用自己的ApiInvoker 替换框架默认的ApiInvoker ({@link DefaultApiInvoke})，通过{@link ApiInvokerManager#register(ApiInvoker)} 方法注入即可
 *
 */
public interface ApiInvoker {
    /**
     * 转发invoker的前置操作
     * 
     * @see ApiInvoker#invoke(ApiContext)
     */
    boolean before(ApiContext context);

    /**
     * <span style="font-size:16px;">MTOP 框架转发器（forwarder）</span><br/>
     * <li>这里是对MTOP API 的转发，例如完成对HSF 的invoke</li>
     * 
     * @param context
     * @return
     */
    boolean invoke(ApiContext context);
}
