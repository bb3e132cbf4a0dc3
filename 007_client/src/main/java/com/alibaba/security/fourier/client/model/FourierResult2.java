/*
 * Holds the same decision fields as FourierResult but keeps the action as a plain string, so
 * action names that the enum does not know can still be carried. It is filled through setters or
 * converted from either FourierResult or FourierResult3, and the two conversions treat the action
 * differently. isPass compares against the enum name of Action.pass. A shared pass instance and a
 * factory for new pass instances mirror those in FourierResult.
 */
package com.alibaba.security.fourier.client.model;

import java.io.Serializable;
import java.util.Map;

public class FourierResult2 implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 3598352852874492732L;

    /**
     * 结果动作
     */
    private String        action;

    /**
     * 具体描述
     */
    private String        subtype;
    /**
     * 业务方决定是否最终拦截
     */
    private boolean       blockAnyway;
    /**
     * 服务标识
     */
    private String        serviceId;

    /**
     * 引擎决策标识
     */
    private String        policyId;

    /**
     * 具体描述
     */
    private String              desc;


    /**
     * 是否爬虫
     */
    private boolean bot;


    private String extInfo;


    private Map<String, String> extHeader;

    /**
     * 桥接信息，统一串化成字符串
     */
    private String bridgeInfo;

    /**
     * Created once at class load and returned by passResult to every caller, so it must not be
     * changed through its setters.
     */
    private static final transient FourierResult2 PASS_RESULT = createPassResult();

    public FourierResult2() {

    }

    /**
     * Requires the source action to be non-null, because name() is called on it. The enum name is
     * stored as it is, without Action.getRealActionName, so BREAK becomes "BREAK" and enc_block
     * stays "enc_block". The other fields are copied by reference, including the extHeader map.
     */
    public FourierResult2(FourierResult fourierResult) {
        this.action = fourierResult.getAction().name();
        this.subtype = fourierResult.getSubtype();
        this.blockAnyway = fourierResult.isBlockAnyway();
        this.serviceId = fourierResult.getServiceId();
        this.policyId = fourierResult.getPolicyId();
        this.desc = fourierResult.getDesc();
        this.bot = fourierResult.isBot();
        this.extInfo = fourierResult.getExtInfo();
        this.extHeader = fourierResult.getExtHeader();
        this.bridgeInfo = fourierResult.getBridgeInfo();
    }

    /**
     * Uses the same pass rule as FourierResult: a null action, X5Action.EMPTY's simple name, or a
     * set test flag gives "pass". Otherwise the raw string is kept without enum lookup or case
     * change, so "foo" stays "foo" and "BREAK" stays uppercase. By contrast, FourierResult would
     * turn "foo" into a null action.
     */
    public FourierResult2(FourierResult3 fourierResult3) {
        if (fourierResult3.getAction()==null || X5Action.EMPTY.getSimpleName().equals(fourierResult3.getAction()) ||
                fourierResult3.isTest()) {
            this.action = Action.pass.name();
        } else {
            this.action = fourierResult3.getAction();
        }

        this.subtype = fourierResult3.getSubtype();
        this.blockAnyway = fourierResult3.isBlockAnyway();
        this.serviceId = fourierResult3.getServiceId();
        this.policyId = fourierResult3.getPolicyId();
        this.desc = fourierResult3.getDesc();
        this.bot = fourierResult3.isBot();
        this.extInfo = fourierResult3.getExtInfo();
        this.extHeader = fourierResult3.getExtHeader();
        this.bridgeInfo = fourierResult3.getBridgeInfo();
    }


    /**
     * 是否通过
     *
     * @return true if {@linkplain Action#pass}
     */
    public boolean isPass() {
        // The comparison is case-sensitive, so "PASS" is not a pass here, although
        // Action.fromSimpleName would accept it. A null action gives false.
        return Action.pass.name().equals(action);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 返回共享的通过结果对象
     *
     * @return FourierResult2
     */
    public static FourierResult2 passResult() {
        // Callers that need to modify the result should use createPassResult instead of this
        // shared instance.
        return PASS_RESULT;
    }

    /**
     * 构造一个通过的结果对象
     *
     * @return FourierResult2
     */
    public static FourierResult2 createPassResult() {
        FourierResult2 result = new FourierResult2();
        // The action is stored as the enum name string of pass, which is exactly what isPass
        // compares against.
        result.setAction(Action.pass.name());
        return result;
    }

    public boolean isBlockAnyway() {
        return blockAnyway;
    }

    public void setBlockAnyway(boolean blockAnyway) {
        this.blockAnyway = blockAnyway;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public boolean isBot() {
        return bot;
    }

    public void setBot(boolean bot) {
        this.bot = bot;
    }


    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Map<String, String> getExtHeader() {
        return extHeader;
    }

    public void setExtHeader(Map<String, String> extHeader) {
        this.extHeader = extHeader;
    }

    public String getBridgeInfo() {
        return bridgeInfo;
    }

    public void setBridgeInfo(String bridgeInfo) {
        this.bridgeInfo = bridgeInfo;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Prints every field, including the whole extHeader map.
        return "FourierResult2{" +
                "action='" + action + '\'' +
                ", subtype='" + subtype + '\'' +
                ", blockAnyway=" + blockAnyway +
                ", serviceId='" + serviceId + '\'' +
                ", policyId='" + policyId + '\'' +
                ", desc='" + desc + '\'' +
                ", bot=" + bot +
                ", extInfo='" + extInfo + '\'' +
                ", extHeader=" + extHeader +
                ", bridgeInfo='" + bridgeInfo + '\'' +
                '}';
    }
}
