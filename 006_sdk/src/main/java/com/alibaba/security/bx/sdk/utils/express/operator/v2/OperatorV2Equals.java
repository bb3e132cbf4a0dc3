/*
 * Equality test on the prepared field value; a compare value beginning with "[" is a bracketed
 * list of quoted items, matching if any item equals the field.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class OperatorV2Equals extends AbstractOperatorV2 {

    public OperatorV2Equals(String name) {
        super(name);
    }


    @Override
    protected Object execute(String fieldValue, String value) {
        if (!isArray(value)) {
            return fieldValue.equals(value);
        }

        // Strips the outer brackets before splitting, so ["x","y"] yields "x" and "y" with quotes
        // still on.
        String[] splits = StringUtils.split(value.substring(1, value.length()-1), ",");

        boolean equals = false;
        for (String split : splits) {
            String compare = split.substring(1, split.length()-1);
            if (fieldValue.equals(compare)) {
                equals = true;
                break;
            }
        }

        return equals;
    }


    private boolean isArray(String value) {
        return value.startsWith("[");
    }
}
