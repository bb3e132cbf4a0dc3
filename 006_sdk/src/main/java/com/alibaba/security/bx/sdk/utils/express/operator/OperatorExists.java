/*
 * Expression operator that is true when its single operand is a non-blank string or character;
 * null gives false, and any other type fails the String cast.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

public class OperatorExists extends Operator {

    public OperatorExists(String name) {
        this.name = name;
    }

    @Override
    public Object executeInner(Object[] list) throws Exception {
        if (list.length != 1) {
            throw new Exception("操作数异常,有且只能有一个操作数");
        }
        String result = null;
        Object value = list[0];
        if (value == null) {
            return false;
        }
        if (value instanceof Character) {
            result = value.toString();
        } else {
            result = (String) value;
        }
        // Whitespace-only text counts as absent: " " trims to empty and yields false.
        return (result != null && !result.trim().equals(""));

    }
}
