package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;

/** 
* <p>文件名称: RequestFilterHandler.java</p> 
* <p>文件描述: 接口过滤Handler </p> 
 */
public interface RequestFilterHandler<T extends Filter> {

    /** 
     * <p>描述：是否接受请求 </p>
     * @param filter 过滤器配置信息
     * @param ac API上下文信息
     * @return 是否接受请求
     * @throws Exception 
     */
    public boolean accept(T filter, ApiContext ac) throws Exception;

}
