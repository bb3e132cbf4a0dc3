package com.taobao.mtop.core.biz.bypass;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 旁路规则抽象
 * 
 */
public interface BypassRule {
    /**
     * 判断是否旁路 ,并在满足条件的情况下,变更api v
     * 
     * @param context api上下文
     * @return true:Api需要被旁路 ;false:不做旁路
     */
    public boolean doBypass(ApiContext context);
}
