package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/***
 * API结果输出<p> 这个接口是MTOP下的API结果输出的统一接口<br/>
 * <li>可以使用自己的ApiResultOutput 替换框架默认的 {@link DefaultApiResultOut}，
 * 通过{@link ApiResultOutputManager#register(ApiResultOutput)} 方法注入即可<br/>
 *
 */
public interface ApiResultOutput {

    /**
     * 输出结果,your can deal with the result like data switching,output stream,or else.
     * 
     * @param context
     */
    void responseOutput(ApiContext context);
}
