/*
 * Declares the four operations that each converter shown here implements: convert a
 * MessageRequest, report a raw Class, take expressions, and compile.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;

import java.util.List;

public interface MethodParamConvert {
    public abstract Object convert(MessageRequest request);

    public abstract Class getType();

    public abstract void setExpressions(List<String> expressions);

    public abstract void compile();
}
