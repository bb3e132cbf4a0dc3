/*
 * Result of a risk check that adds three things to BaseResult: the list of risk items found, an
 * overall boolean outcome and free-form key-value results. The list and the map start empty rather
 * than null, but the setters replace them wholesale and accept null.
 */
package com.alibaba.security.tenant.common.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskResult extends BaseResult{

    private static final long serialVersionUID = 7651439009959615239L;

    //处于终态时的具体风险
    private List<RiskRuleSetItem> risks = new ArrayList<RiskRuleSetItem>();

    // 平台操作的终态，true（全为true），false（一个存在false）
    private boolean result;

    // 自定义结果
    private Map<String, Object> customKVs = new HashMap<String, Object>();

    public List<RiskRuleSetItem> getRisks() {
        return risks;
    }

    public void setRisks(List<RiskRuleSetItem> risks) {
        this.risks = risks;
    }

    /**
     * The getter is named getResult rather than isResult, and the value stays false until
     * setResult is called.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Map<String, Object> getCustomKVs() {
        return customKVs;
    }

    public void setCustomKVs(Map<String, Object> customKVs) {
        this.customKVs = customKVs;
    }
}
