// Stand-in for the Tair client's result codes (com.taobao.tair.ResultCode): the ones the
// in-memory manager gives.
package com.taobao.tair;

public enum ResultCode {
    SUCCESS(0, "success"),
    DATANOTEXSITS(1, "data not exists"),
    DATAEXPIRED(2, "data expired"),
    VERSION_ERROR(-1, "version error");

    private final int code;

    private final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Codes of zero and above mean the store answered the call.
     */
    public boolean isSuccess() {
        return code >= 0;
    }

    @Override
    public String toString() {
        return "code=" + code + ", msg=" + message;
    }
}
