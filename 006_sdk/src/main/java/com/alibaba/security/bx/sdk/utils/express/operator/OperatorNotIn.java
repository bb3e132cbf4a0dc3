/*
 * Negated membership: true unless the first operand's text exactly equals one comma-separated item
 * of the second operand.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

public class OperatorNotIn extends Operator {
    @Override
    public Object executeInner(Object[] list) throws Exception {
        // Items are not trimmed; an empty list string still yields one empty item.
        String[] array = String.valueOf(list[1]).split(",");

        for (String item : array) {
            if (String.valueOf(list[0]).equals(item)) {
                return false;
            }
        }
        return true;
    }
}
