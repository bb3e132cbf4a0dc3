/*
 * Lists the error codes for results: each constant pairs a lowercase hyphenated code, read through
 * errCode, with a text read through errDesc, and RmbResult.defaultResult copies both into a
 * result.
 */
package com.taobao.mtee.rmb;

/**
 * rmb相关错误码
 */
public enum RmbErrorEnum {

    /**
     * A code string need not match its constant name, e.g. CLIENT_NULL_ASAC has the code
     * "client-asac-is-null". The code "success" of SUCCESS is what RmbResult.isSuccess compares
     * against, ignoring case.
     */
    SERVER_FLOW_CONTROL("server-flow-control", "service have downgraded"), ACTIVITY_FLOW_CONTROL(
            "activity-flow-control", "activity flow control."), SERVER_MTEE_RETURN_NULL("server-mtee-return-null",
            "mtee return null,maybe mtee inner error"), SERVER_MTEE_RETURN_BOOLEAL("server-mtee-return-boolean",
            "mtee return boolean result,it's an old method"), SERVER_MTEE_RETURN_UNKNOWN("server-mtee-return-unknown",
            "mtee return unknown result"), SERVER_INVOKE_MTEE_EXCEPTION("server-invoke-mtee-exception",
            "server invoke mtee exception."), CLIENT_EXCEPTION("client-exception", "client exception ocurs"), CLIENT_NOT_INVOKE_MTEE(
            "client-not-invoke-mtee", "not invoke mtee service"), CLIENT_NULL_PARAMETER("client-null-parameter",
            "input parameter is null"), CLIENT_NULL_ASAC("client-asac-is-null", "asac can't be null"), CLIENT_ASAC_NOT_VALID(
            "client-asac-not-valid", "asac's length is invalid"), ASAC_NOT_MATCH("asac-not-match", "asac is not match."), CLIENT_REQUEST_INVALID(
            "client-request-invalid", "maybe invalid asac or mtop api not match"), SUCCESS("success",
            "dataService invoke success");

    private String errorCode;

    private String errDesc;

    /** errorCode constructor */
    RmbErrorEnum(String errorCode, String errDesc) {
        this.errorCode = errorCode;
        this.errDesc = errDesc;
    }

    /**
     * RmbResult stores this string rather than the constant, so matching against a result's code
     * means comparing these strings.
     */
    public String errCode() {
        return errorCode;
    }

    public String errDesc() {
        return errDesc;
    }

}
