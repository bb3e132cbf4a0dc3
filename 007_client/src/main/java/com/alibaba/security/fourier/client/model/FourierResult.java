/*
 * Holds one decision result with its action as the Action enum, plus subtype, policy and service
 * ids, a description, a bot flag, extra info, extra headers and bridge info. A result is either
 * filled through setters or converted from a FourierResult3, whose string action is mapped onto
 * the enum. passResult hands out one shared instance whose action is pass, and createPassResult
 * makes a new one each time. FourierResult2 can be built from an instance of this class and then
 * carries the enum name as a string.
 */
package com.alibaba.security.fourier.client.model;

import java.io.Serializable;
import java.util.Map;

public class FourierResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1705220642783096579L;

    /**
     * 结果动作
     */
    private Action        action;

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
    private boolean bot = false;


    private String extInfo;


    private Map<String, String> extHeader;

    /**
     * 桥接信息，统一串化成字符串
     */
    private String bridgeInfo;

    public FourierResult() {

    }

    /**
     * A null action, the simple name of X5Action.EMPTY, or a set test flag all become pass. Any
     * other string goes through Action.fromSimpleName, which ignores case and yields null for
     * unknown names. For example, "break" becomes BREAK, while "foo" leaves action null, so isPass
     * is false. The remaining fields are copied by reference, so extHeader is the same map object
     * as in the source.
     */
    public FourierResult(FourierResult3 fourierResult3) {
        if (fourierResult3.getAction()==null || X5Action.EMPTY.getSimpleName().equals(fourierResult3.getAction()) ||
                fourierResult3.isTest()) {
            this.action = Action.pass;
        } else {
            this.action = Action.fromSimpleName(fourierResult3.getAction());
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
     * Built once when the class loads, so passResult returns this same object to every caller;
     * calling setters on it changes what all of them see.
     */
    private static final transient FourierResult PASS_RESULT = createPassResult();


    /**
     * 结果是否通过
     */
    public boolean isPass() {
        // Enum equality, so a null action gives false rather than an exception.
        return Action.pass.equals(action);
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * 辅助方法，返回通过的对象，防止大量创建重复的对象
     *
     * @return Fourier结果
     */
    public static FourierResult passResult() {
        // Use this when the result is only read; use createPassResult when the caller must modify
        // the result.
        return PASS_RESULT;
    }

    /**
     * 构造一个结果为通过的对象
     *
     * @return Fourier结果
     */
    public static FourierResult createPassResult() {
        // Only action is set. The booleans stay false and the other fields stay null.
        FourierResult result = new FourierResult();
        result.setAction(Action.pass);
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
        return "FourierResult{" +
                "action=" + action +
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
