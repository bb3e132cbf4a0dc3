/*
 * Rule object for the mod_userid bypass type; it keeps the user-id bound, modulus and target api
 * and version that BypassRuleFactory passes after checking mod >= 100 and 0 <= maxUserIdMod <=
 * mod.
 */
package com.taobao.mtop.core.biz.bypass;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * mod user id 旁路规则
 * 
 */
public class ModUserIdBypassRule implements BypassRule {
    private int    maxUserIdMod;
    private int    mod;
    private String newApi;
    private String newV;


    public ModUserIdBypassRule(int maxUserIdMod, int mod, String newApi, String newV) {
        this.maxUserIdMod = maxUserIdMod;
        this.mod = mod;
        this.newApi = newApi;
        this.newV = newV;
    }


    @Override
    public boolean doBypass(ApiContext context) {
        return false;
    }

}
