/*
 * Inverse of the exists check: true when the single operand is null, blank text or a whitespace
 * character; other non-string types fail the String cast.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

public class OperatorNotExists extends Operator {

    public OperatorNotExists(String name) {
        this.name = name;
    }

    @Override
    public Object executeInner(Object[] list) throws Exception {
        // Exactly one operand is required; any other count throws.
        if (list.length!=1) {
            throw new Exception("操作数异常,有且只能有一个操作数");
        }

        String result = null;

        Object value = list[0];

        if (value == null) {
            // A missing value counts as not existing.
            return true;
        }

        if ( value instanceof Character) {
            result = value.toString();
        } else {
            result = (String) value;
        }
        return (result == null || result.trim().equals(""));

    }
}
