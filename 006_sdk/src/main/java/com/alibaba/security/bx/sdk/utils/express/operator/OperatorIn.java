/*
 * Membership test: the first operand's text must exactly equal one item of the second operand
 * split on commas.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

public class OperatorIn extends Operator {
    @Override
    public Object executeInner(Object[] list) throws Exception {
        // Items are not trimmed, so in "a, b" the item " b" does not match "b".
        String[] array = String.valueOf(list[1]).split(",");

        for (String item : array) {
            if (String.valueOf(list[0]).equals(item)) {
                return true;
            }
        }
        return false;
    }
}
