/*
 * Carries the outcome of a risk check: a pass flag, a numeric risk level, and a result code and
 * token. The no-argument constructor yields a passing result with level 0 and null strings, while
 * the four-argument constructor sets every field.
 */
package com.taobao.mtop.commons.biz.domain.api;

/**
 * 风控识别的结果，默认通过.
 */
public class MteeResult {

    private boolean ok = true;
    private long riskLevel;
    private String mteeResultCode;
    /**
     * Assigned only by the four-argument constructor, since there is no setter; the no-argument
     * form leaves it null.
     */
    private String mteeResultToken;

    public MteeResult(){
    }

    public MteeResult(boolean ok, long riskLevel,
                      String mteeResultCode, String mteeResultToken){
        this.ok = ok;
        this.riskLevel = riskLevel;
        this.mteeResultCode = mteeResultCode;
        this.mteeResultToken = mteeResultToken;
    }

    public boolean isOk(){
        return ok;
    }

    public void setOk(boolean ok){
        this.ok = ok;
    }

    public long getRiskLevel(){
        return riskLevel;
    }

    public void setRiskLevel(long riskLevel){
        this.riskLevel = riskLevel;
    }

    public String getMteeResultCode(){
        return mteeResultCode;
    }

    public String getMteeResultToken(){
        return mteeResultToken;
    }

    public void setMteeResultCode(String mteeResultCode){
        this.mteeResultCode = mteeResultCode;
    }

}
