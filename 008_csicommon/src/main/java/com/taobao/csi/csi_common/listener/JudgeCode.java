/*
 * Maps each moderation outcome name to the string code carried in a message's result field. The
 * codes are grouped into resource-message codes, live-stream codes and resource return codes, and
 * CsiResultObject compares result against getValue.
 */
package com.taobao.csi.csi_common.listener;

public enum JudgeCode {

    // ====================== 资源消息TT、PM检测结果码 ====================
    pass("0"),
    illegal("1"),
    cc("3"),
    speake_fobidden_forever("10"),
    speake_fobidden_1_days("11"),
    speake_fobidden_7_days("12"),
    history_clear("21"),
    black_user("30"),

    // ===================== 直播消息TT、PM检测结果码 =======================
    warn("40"),
    block("41"),
    fobidden_1_day("42"),
    fobidden_7_day("43"),
    fobidden_30_day("44"),
    fobidden_timeless("45"),

    // ===================== 资源结果返回码 ============================
    delete_recovery("10"),
    free_cc("30"),
    free_speak_fobidden("100"),
    free_history_clear("210"),
    free_black_user("300");

    private String value;

    private JudgeCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
