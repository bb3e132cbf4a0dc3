/*
 * Turns one JSON detection-result message into a flat object. The constructor reads each known key
 * through getJsonValue, so an absent or null key becomes an empty string and any other value
 * becomes its String.valueOf text. The exceptions are ruleId, read as a Long; contentType and
 * operateType, passed through their enums' value lookups; and riskSource, which falls back to
 * "mtee". The is* predicates then compare the stored result string with one JudgeCode value each.
 * The original JSONObject is kept as given, and the setters change only the fields, never that
 * object.
 */
package com.taobao.csi.csi_common.listener;

import com.alibaba.fastjson.JSONObject;
import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.OperateType;

import org.apache.commons.lang3.StringUtils;

public class CsiResultObject {
    private String srcId;
    private String operator;
    private String result;
    private String reason;
    private String keyword;
    private String sampleId;
    private String algorithm;
    private String score;
    private String url;
    /**
     * The only field left null when its key is missing or null, because the constructor then skips
     * setRuleId; toString prints it as "null".
     */
    private Long ruleId;
    private String gmtNotify;
    private String userId;
    private String userNick;
    private String columnName;
    private String columnId;
    private String threadId;
    private String businessName;
    private String firstProductName;
    private String secondProductName;
    private String thirdProductName;
    private String gmtCreate;
    private String gmtModified;
    private ContentType contentType;
    private OperateType operateType;
    private String ext_A;
    private String ext_B;
    private String ext_C;
    private String itemId;
    private String orderId;
    private String riskSource;
    private String triggerRuleCode;
    private String triggerRuleName;
    /**
     * Stored as riskSource when the message has no riskSource key or maps it to null; an
     * explicitly empty string is kept as empty instead.
     */
    private static final String CSI_RISKSOURCE = "mtee";

    /**
     * The same instance passed to the constructor, which getJsonResult hands back; it reflects
     * later changes made to that object but not calls to this class's setters.
     */
    private JSONObject jsonObj;

    /**
     * Each predicate below is a string equality test of result against one JudgeCode value. The
     * constructor stores an empty string for a missing result and every JudgeCode value is
     * non-empty, so all of them return false in that case; a null result set later also gives
     * false.
     */
    public boolean isIlleagal() {
        return JudgeCode.illegal.getValue().equals(result);
    }

    public boolean isPass() {
        return JudgeCode.pass.getValue().equals(result);
    }

    public boolean isCC() {
        return JudgeCode.cc.getValue().equals(result);
    }

    /**
     * JudgeCode.speake_fobidden_forever and JudgeCode.delete_recovery share the value "10", so
     * this method and isDelete_Recovery return the same answer for any result.
     */
    public boolean isSpeake_Fobidden_Forever() {
        return JudgeCode.speake_fobidden_forever.getValue().equals(result);
    }

    public boolean isSpeake_Fobidden_1_Day() {
        return JudgeCode.speake_fobidden_1_days.getValue().equals(result);
    }

    public boolean isSpeake_Fobidden_7_Days() {
        return JudgeCode.speake_fobidden_7_days.getValue().equals(result);
    }

    public boolean isHistory_Clear() {
        return JudgeCode.history_clear.getValue().equals(result);
    }

    /**
     * black_user and free_cc both carry "30", so a result of "30" makes this method and isFree_CC
     * both true.
     */
    public boolean isBlack_User() {
        return JudgeCode.black_user.getValue().equals(result);
    }

    public boolean isDelete_Recovery() {
        return JudgeCode.delete_recovery.getValue().equals(result);
    }


    public boolean isFree_CC() {
        return JudgeCode.free_cc.getValue().equals(result);
    }

    public boolean isFree_Speak_fobidden() {
        return JudgeCode.free_speak_fobidden.getValue().equals(result);
    }

    public boolean isFree_History_Clear() {
        return JudgeCode.free_history_clear.getValue().equals(result);
    }

    public boolean isFree_Black_User() {
        return JudgeCode.free_black_user.getValue().equals(result);
    }

    /**
     * The live-stream predicates compare against the codes 40 to 45; for example, result "43"
     * makes only isLive_Fobidden_7_Day true.
     */
    public boolean isLiveWarn() {
        return JudgeCode.warn.getValue().equals(result);
    }

    public boolean isLive_Block() {
        return JudgeCode.block.getValue().equals(result);
    }

    public boolean isLive_Fobidden_1_Day() {
        return JudgeCode.fobidden_1_day.getValue().equals(result);
    }

    public boolean isLive_Fobidden_7_Day() {
        return JudgeCode.fobidden_7_day.getValue().equals(result);
    }

    public boolean isLive_Fobidden_30_Day() {
        return JudgeCode.fobidden_30_day.getValue().equals(result);
    }

    public boolean isLive_Fobidden_Timeless() {
        return JudgeCode.fobidden_timeless.getValue().equals(result);
    }

    /**
     * Lets callers test a code that has no JudgeCode constant. A null, empty or whitespace-only
     * argument is rejected first, so the empty result left by a missing key can never match.
     * Otherwise the test is exact and case-sensitive, so " 1" does not match "1".
     */
    public boolean isOtherValue(String value) {
        if (StringUtils.isBlank(value)) {
            return false;
        }

        return value.equals(result);
    }

    /**
     * Reads every field from jsonMsg in one pass, and a null message throws NullPointerException
     * at the first lookup. Values are stringified, so a numeric result 1 is stored as "1" and then
     * makes isIlleagal true.
     */
    public CsiResultObject(JSONObject jsonMsg) {
        jsonObj = jsonMsg;

        setSrcId(getJsonValue(jsonMsg, "srcId"));
        setOperator(getJsonValue(jsonMsg, "operator"));
        setResult(getJsonValue(jsonMsg, "result"));
        setReason(getJsonValue(jsonMsg, "reason"));
        setKeyword(getJsonValue(jsonMsg, "keyword"));
        setSampleId(getJsonValue(jsonMsg, "sampleId"));
        setGmtNotify(getJsonValue(jsonMsg, "gmtNotify"));
        setAlgorithm(getJsonValue(jsonMsg, "algorithm"));
        setScore(getJsonValue(jsonMsg, "score"));
        setUrl(getJsonValue(jsonMsg, "url"));

        // Uses the same presence-and-non-null test as getJsonValue, but the value goes through
        // JSONObject.getLong, so a number or a numeric string such as "42" becomes 42L.
        if (jsonMsg.containsKey("ruleId") && jsonMsg.get("ruleId") != null) {
            setRuleId(jsonMsg.getLong("ruleId"));
        }

        setUserId(getJsonValue(jsonMsg, "userId"));
        setUserNick(getJsonValue(jsonMsg, "userNick"));
        setColumnName(getJsonValue(jsonMsg, "columnName"));
        setColumnId(getJsonValue(jsonMsg, "columnId"));
        setThreadId(getJsonValue(jsonMsg, "threadId"));
        setBusinessName(getJsonValue(jsonMsg, "businessName"));
        setFirstProductName(getJsonValue(jsonMsg, "firstProductName"));
        setSecondProductName(getJsonValue(jsonMsg, "secondProductName"));
        setThirdProductName(getJsonValue(jsonMsg, "thirdProductName"));
        setGmtCreate(getJsonValue(jsonMsg, "gmtCreate"));
        setGmtModified(getJsonValue(jsonMsg, "gmtModified"));

        // When the key is missing, these lookups receive an empty string rather than null, and
        // whatever they return for it is stored unchanged.
        setContentType(ContentType.getContentTypeByValue(getJsonValue(jsonMsg, "contentType")));
        setOperateType(OperateType.getOperateTypeByValue(getJsonValue(jsonMsg, "operateType")));

        setExt_A(getJsonValue(jsonMsg, "ext_A"));
        setExt_B(getJsonValue(jsonMsg, "ext_B"));
        setExt_C(getJsonValue(jsonMsg, "ext_C"));

        setItemId(getJsonValue(jsonMsg, "itemId"));
        setOrderId(getJsonValue(jsonMsg, "orderId"));

        // Needed because getJsonValue would yield an empty string for a missing key; here the
        // absent or null case gets CSI_RISKSOURCE instead.
        if (jsonMsg.containsKey("riskSource") && jsonMsg.get("riskSource") != null) {
            setRiskSource(getJsonValue(jsonMsg,"riskSource"));
        } else {
            setRiskSource(CSI_RISKSOURCE);
        }

        setTriggerRuleCode(getJsonValue(jsonMsg,"triggerRuleCode"));
        setTriggerRuleName(getJsonValue(jsonMsg,"triggerRuleName"));
    }

    /**
     * Shared by almost every field. It returns String.valueOf of the value when the key exists
     * with a non-null value, and StringUtils.EMPTY otherwise. For example, {"score":0.87} gives
     * "0.87" and {"score":null} gives "". A nested object becomes its JSON text through toString.
     */
    private String getJsonValue(JSONObject jsonMsg, String key){
        return (jsonMsg.containsKey(key) && jsonMsg.get(key) != null) ? String.valueOf(jsonMsg.get(key)) : StringUtils.EMPTY;
    }

    /**
     * Returns the message the object was built from, not a view rebuilt from the current fields.
     */
    public JSONObject getJsonResult() {
        return jsonObj;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGmtNotify() {
        return gmtNotify;
    }

    public void setGmtNotify(String gmtNotify) {
        this.gmtNotify = gmtNotify;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Writes the same userId field as setUserId, so either name can be used.
     */
    public void setUser_id(String user_id) {
        this.userId = user_id;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getFirstProductName() {
        return firstProductName;
    }

    public void setFirstProductName(String firstProductName) {
        this.firstProductName = firstProductName;
    }

    public String getSecondProductName() {
        return secondProductName;
    }

    public void setSecondProductName(String secondProductName) {
        this.secondProductName = secondProductName;
    }

    public String getThirdProductName() {
        return thirdProductName;
    }

    public void setThirdProductName(String thirdProductName) {
        this.thirdProductName = thirdProductName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public OperateType getOperateType() {
        return operateType;
    }

    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getExt_A() {
        return ext_A;
    }

    public void setExt_A(String ext_A) {
        this.ext_A = ext_A;
    }

    public String getExt_B() {
        return ext_B;
    }

    public void setExt_B(String ext_B) {
        this.ext_B = ext_B;
    }

    public String getExt_C() {
        return ext_C;
    }

    public void setExt_C(String ext_C) {
        this.ext_C = ext_C;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRiskSource() {
        return riskSource;
    }

    public void setRiskSource(String riskSource) {
        this.riskSource = riskSource;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTriggerRuleCode() {
        return triggerRuleCode;
    }

    public String getTriggerRuleName() {
        return triggerRuleName;
    }

    public void setTriggerRuleCode(String triggerRuleCode) {
        this.triggerRuleCode = triggerRuleCode;
    }

    public void setTriggerRuleName(String triggerRuleName) {
        this.triggerRuleName = triggerRuleName;
    }

    /**
     * Prints fields as key:value pairs joined by commas, in a fixed order that differs from
     * declaration order. The separators before triggerRuleCode and triggerRuleName include a
     * trailing space, which matters to anything that splits this text on bare commas.
     */
    @Override
    public String toString() {
        return "CsiResult:" +
                   "srcId:" + srcId + "," +
                   "operator:" + operator + "," +
                   "result:" + result + "," +
                   "reason:" + reason + "," +
                   "keyword:" + keyword + "," +
                   "sampleId:" + sampleId + "," +
                   "algorithm:" + algorithm + "," +
                   "score:" + score + "," +
                   "url:" + url + "," +
                   "ruleId:" + ruleId + "," +
                   "gmtNotify:" + gmtNotify + "," +
                   "userId:" + userId + "," +
                   "userNick:" + userNick + "," +
                   "businessName:" + businessName + "," +
                   "firstProductName:" + firstProductName + "," +
                   "secondProductName:" + secondProductName + "," +
                   "thirdProductName:" + thirdProductName + "," +
                   "columnName:" + columnName + "," +
                   "columnId:" + columnId + "," +
                   "threadId:" + threadId + "," +
                   "contentType:" + contentType + "," +
                   "operateType:" + operateType + "," +
                   "gmtCreate:" + gmtCreate + "," +
                   "gmtModified:" + gmtModified + "," +
                   "ext_A:" + ext_A + "," +
                   "ext_B:" + ext_B + "," +
                   "ext_C:" + ext_C + "," +
                   "riskSource:" + riskSource + "," +
                   "itemId:" + itemId + "," +
                   "orderId:" + orderId + ", " +
                   "triggerRuleCode:" + triggerRuleCode + ", " +
                   "triggerRuleName:" + triggerRuleName;
    }
}
