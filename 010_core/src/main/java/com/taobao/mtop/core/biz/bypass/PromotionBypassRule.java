/*
 * Reroutes a share of requests to a replacement API. Each request is decided by comparing
 * CommonUtil.mod100Rand of its timestamp against a percentage from 0 to 100 set by
 * BypassRuleFactory.
 */
package com.taobao.mtop.core.biz.bypass;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.util.CommonUtil;

/**
 * promotion旁路规则
 * 
 */
public class PromotionBypassRule implements BypassRule {
    private String newApi;
    private String newV;

    /** 旁路比例 ,0~100 */
    private long   bypassPromotion;


    /**
     * @param bypassPromotion 旁路比例
     * @param newApi 旁路后api name
     * @param newV 旁路后api v
     */
    public PromotionBypassRule(long bypassPromotion, String newApi, String newV) {
        this.bypassPromotion = bypassPromotion;
        this.newApi = newApi;
        this.newV = newV;
    }


    @Override
    public boolean doBypass(ApiContext context) {
        if (CommonUtil.mod100Rand(context.getRequest().getTimeStamp()) < bypassPromotion) {
            // Both api and v are overwritten on the request itself, so every later stage handles
            // the replacement API.
            context.getRequest().setApi(this.newApi);
            context.getRequest().setV(this.newV);

            return true;
        }

        return false;
    }
}
