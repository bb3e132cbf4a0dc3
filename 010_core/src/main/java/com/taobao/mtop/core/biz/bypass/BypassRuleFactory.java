/*
 * Maps a rule type string from the bypass config to a concrete BypassRule after validating its
 * numeric settings; an unknown type or a blank argument yields null, which ByPassRuleService
 * rejects.
 */
package com.taobao.mtop.core.biz.bypass;

import com.alibaba.fastjson.JSONObject;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;

/**
 * Bypass rule工厂类
 * 
 */
public class BypassRuleFactory {
    private static final String PROMOTION_BYPASS_RULE = "promotion";
    private static final String MODUSERID_BYPASS_RULE = "mod_userid";


    /**
     * 获取需要被旁路的规则 ,当规则无效时返回null
     * 
     * @param ruleType 规则类型
     * @param ruleConfigJson 规则配置json
     * @param newApi 变更Api name
     * @param newV 变更Api v
     * @return 有效时返回规则实例，无效时返回null
     */
    public static BypassRule getBypassRule(String ruleType, JSONObject ruleConfigJson, String newApi, String newV) {
        BypassRule bypassRule = null;

        if (StringUtil.isBlank(ruleType) || StringUtil.isBlank(newApi) || StringUtil.isBlank(newV) || null == ruleConfigJson) {
            return bypassRule;
        }

        if (PROMOTION_BYPASS_RULE.equals(ruleType)) {
            // getIntValue yields 0 when the key is absent, so a missing promotion gives a 0
            // percent rule rather than an error.
            long promotion = ruleConfigJson.getIntValue("promotion");
            Assert.assertTrue(promotion >= 0 && promotion <= 100, "promotion should be (promotion >= 0 && promotion <= 100)");
            bypassRule = new PromotionBypassRule(promotion, newApi, newV);
        } else if (MODUSERID_BYPASS_RULE.equals(ruleType)) {
            int mod = ruleConfigJson.getIntValue("mod");
            int maxUserIdMod = ruleConfigJson.getIntValue("max_userid_mod");
            // A missing mod reads as 0 and fails this check; for example mod 1000 with
            // max_userid_mod 50 passes, while max_userid_mod 1200 with the same mod fails the next
            // check.
            Assert.assertTrue(mod >= 100, "mod should be (mod >= 100)");
            Assert.assertTrue(maxUserIdMod >= 0 && maxUserIdMod <= mod, "maxUserIdMod should be (maxUserIdMod >= 0 && maxUserIdMod <= mod)");
            bypassRule = new ModUserIdBypassRule(maxUserIdMod, mod, newApi, newV);
        }

        return bypassRule;
    }

}
