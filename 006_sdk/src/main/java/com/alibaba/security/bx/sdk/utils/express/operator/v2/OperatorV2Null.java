/*
 * Null test without decoding: among four operands, a second reading "true" requires the first to
 * be null; any other value requires it to be non-null.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.ql.util.express.Operator;

public class OperatorV2Null extends Operator {

    public OperatorV2Null(String name) {
        this.name = name;
    }

    @Override
    public Object executeInner(Object[] list) throws Exception {
        if (list.length != 4) {
            throw new Exception("操作数异常,有且只能有一个操作数");
        }

        boolean result = Boolean.valueOf(String.valueOf(list[1]));
        if (result) {
            return null == list[0];
        } else {
            return null != list[0];
        }

    }
}
