/*
 * Holds a decision result whose action is an open-ended string, together with a test flag and the
 * same descriptive fields as the other result classes. FourierResult and FourierResult2 each have
 * a constructor that reads this class. Both of them turn a null action, X5Action.EMPTY's simple
 * name, or test == true into pass, and copy every other field by reference. The action starts out
 * as X5Action.EMPTY's simple name, so an instance whose action was never set converts to pass.
 */
package com.alibaba.security.fourier.client.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 返回给外部的动作名称都是字符串，这样在需要扩展时可以随意扩展动作名称，增加新的值，内部使用时，可以转化为枚举
 */
public class FourierResult3 implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -7234230721580159042L;

    /**
     * 结果动作
     */
    private String action = X5Action.EMPTY.getSimpleName();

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
     * 是否测试环境的结果，为true时，转换后的action为pass
     */
    private boolean test = false;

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

    /**
     * 是否通过
     *
     * @return true if {@linkplain Action#pass}
     */
    public boolean isPass() {
        // A case-sensitive check for "pass" only. It does not apply the EMPTY, null or test
        // mapping that the converting constructors use, so it can return false for an instance
        // that converts to pass.
        return Action.pass.name().equals(action);
    }

    public String getAction() {
        return action;
    }

    /**
     * Null is accepted; the converting constructors then report pass, while isPass returns false.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 获取结果对应的描述
     * @return 描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 设置结果对应的描述
     * @param desc 描述
     */
    public void setDesc(String desc) {
        this.desc = desc;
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

    /**
     * When true, the converting constructors report pass whatever action holds, but the action
     * string itself is left as it is.
     */
    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    @Override
    public String toString() {
        // Unlike the other result classes, this output includes the test flag.
        return "FourierResult3{" +
                "action='" + action + '\'' +
                ", subtype='" + subtype + '\'' +
                ", blockAnyway=" + blockAnyway +
                ", serviceId='" + serviceId + '\'' +
                ", policyId='" + policyId + '\'' +
                ", desc='" + desc + '\'' +
                ", test=" + test +
                ", bot=" + bot +
                ", extInfo='" + extInfo + '\'' +
                ", extHeader=" + extHeader +
                ", bridgeInfo='" + bridgeInfo + '\'' +
                '}';
    }
}
