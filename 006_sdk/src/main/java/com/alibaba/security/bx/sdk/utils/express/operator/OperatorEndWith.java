/*
 * Tests case-insensitively whether the first operand ends with the second; each is turned to text
 * first, so null becomes "null".
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

public class OperatorEndWith extends Operator {
    @Override
    public Object executeInner(Object[] list) throws Exception {
        return String.valueOf(list[0]).toLowerCase().endsWith(String.valueOf(list[1]).toLowerCase());
    }
}
