/*
 * Serializable record of one risk hit. It holds the rule set and rule that produced the hit, an
 * integer result and a whitelist flag. It also holds the risk type as both a numeric id and a code
 * string, a level, a reason text, and the target as a type number plus a code string. It is plain
 * state with getters and setters and no checks, so any string field can be null and any number
 * zero.
 */
package com.alibaba.security.tenant.common.model;

import java.io.Serializable;

public class RiskRuleSetItem implements Serializable {

    private static final long serialVersionUID = -433823067690274069L;

    // 方案id
    private String ruleSetId;

    // 动作id
    private String ruleId;

    // 结果
    private int result;

    /**
     * Stays false until setHitWhiteList is called; its getter is named getHitWhiteList rather than
     * isHitWhiteList.
     */
    private boolean hitWhiteList;

    // 风险类型
    private int riskTypeId;

    // 风险类型名称
    private String riskTypeCode;

    // 风险等级
    private int riskLevel;

    // 命中风险原因
    private String reason;

    // 命中目标类型
    private int riskTargetType;

    /**
     * Code string paired with the numeric riskTargetType; the two are set separately, and nothing
     * here keeps them consistent.
     */
    private String riskTargetCode;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getRiskTypeId() {
        return riskTypeId;
    }

    public void setRiskTypeId(int riskTypeId) {
        this.riskTypeId = riskTypeId;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRiskTargetType() {
        return riskTargetType;
    }

    public void setRiskTargetType(int riskTargetType) {
        this.riskTargetType = riskTargetType;
    }

    public String getRiskTargetCode() {
        return riskTargetCode;
    }

    public void setRiskTargetCode(String riskTargetCode) {
        this.riskTargetCode = riskTargetCode;
    }

    public boolean getHitWhiteList() {
        return hitWhiteList;
    }

    public void setHitWhiteList(boolean hitWhiteList) {
        this.hitWhiteList = hitWhiteList;
    }

    public String getRuleSetId() {
        return ruleSetId;
    }

    public void setRuleSetId(String ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    public String getRiskTypeCode() {
        return riskTypeCode;
    }

    public void setRiskTypeCode(String riskTypeCode) {
        this.riskTypeCode = riskTypeCode;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
