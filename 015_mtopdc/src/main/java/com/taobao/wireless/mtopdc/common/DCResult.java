/*
 * Wraps an operation's payload together with a status code, so callers check isSuccess before
 * reading the data. The shared ResultCode constants supply the fixed code and message pairs. The
 * constructors that take no code default to SUCCESS, and toString prints the code as code::msg.
 */
package com.taobao.wireless.mtopdc.common;

public class DCResult<D> {
    public static final ResultCode SUCCESS = new ResultCode("SUCCESS", "接口调用成功");
    public static final ResultCode ALL_UP_TO_DATE = new ResultCode("ALL_UP_TO_DATE", "所有数据已是最新");
    public static final ResultCode ERR_ILLEGAL_PARAMS = new ResultCode("ERR_ILLEGAL_PARAMS", "非法参数");
    public static final ResultCode ERR_SERVICE_SYSTEM_NOT_EXISTS = new ResultCode("ERR_SERVICE_SYSTEM_NOT_EXISTS", "服务系统不存在");
    public static final ResultCode ERR_API_NOT_EXIST = new ResultCode("ERR_API_NOT_EXIST", "API不存在");
    public static final ResultCode ERR_PARTLY_FAILED = new ResultCode("ERR_PARTLY_FAILED", "部分失败");
    public static final ResultCode ERR_GET_DATA_FAILED = new ResultCode("ERR_GET_DATA_FAILED", "获取数据失败");
    public static final ResultCode ERR_EXECUTE_HTTP_REQUEST = new ResultCode("ERR_EXECUTE_HTTP_REQUEST", "HTTP请求失败");
    public static final ResultCode ERR_UNKNOWN = new ResultCode("ERR_UNKNOWN", "未知错误");
    
    private ResultCode resultCode;

    private D data;

    /**
     * Leaves data null, so a default result is a success with no payload.
     */
    public DCResult() {
        this(SUCCESS);
    }

    public DCResult(D data) {
        this(SUCCESS);
        this.data = data;
    }

    public DCResult(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public DCResult(ResultCode resultCode, D data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Compares code strings rather than references, so any ResultCode whose code is "SUCCESS"
     * counts. A null resultCode gives false, and ALL_UP_TO_DATE does not count as success.
     */
    public boolean isSuccess() {
        return (this.resultCode != null) && this.resultCode.code.equals(SUCCESS.code);
    }

    public D getData() {
        return data;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * Code and message pair with public mutable fields; for SUCCESS, toString yields "SUCCESS::"
     * followed by its message.
     */
    public static class ResultCode {
        public String code;
        public String msg;

        public ResultCode() {
        }

        public ResultCode(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String toString() {
            return code + "::" + msg;
        }
    }

    @Override
    public String toString() {
        return resultCode.toString();
    }
}
