/*
 * Holds a result settled without reaching the backend: a return code plus either data or an
 * already-serialized output, depending on the constructor used.
 */
package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.commons.biz.constant.SysError;

/**
 * 调用后端之前就有的结果：返回码，及可选的数据或已序列化的输出.
 */
public class BeforeInvokeResult  implements InnerInvokeResult{

    private String ret;
    private Object data;
    private String output;

    public String getRet() {
        return ret;
    }

    public Object getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public boolean isSuccess() {
        // A prefix match on SysError.SUCCESS's code, so any ret starting with it counts; null
        // fails.
        return ret != null && ret.startsWith(SysError.SUCCESS.getErrorCode());
    }

    public BeforeInvokeResult(String ret) {
        this.ret = ret;
    }

    public BeforeInvokeResult(String ret, Object data) {
        this.ret = ret;
        this.data = data;
    }

    public BeforeInvokeResult(String ret, String output) {
        this.ret = ret;
        this.output = output;
    }
}
