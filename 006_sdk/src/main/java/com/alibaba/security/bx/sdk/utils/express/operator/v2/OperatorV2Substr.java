/*
 * Containment test on the prepared field value; a compare value starting with "[" is a bracketed
 * list of quoted items, true if the field contains any of them.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class OperatorV2Substr extends AbstractOperatorV2 {
    public OperatorV2Substr(String name) {
        super(name);
    }

    @Override
    protected Object execute(String fieldValue, String value) {
        if (!isArray(value)) {
            return fieldValue.contains(value);
        }

        String[] splits = StringUtils.split(value.substring(1, value.length()-1), ",");

        boolean contains = false;
        for (String split : splits) {
            // Strips each item's quotes, so "x" becomes x before the contains check.
            String compare = split.substring(1, split.length()-1);

            if (fieldValue.contains(compare)) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    private boolean isArray(String value) {
        return value.startsWith("[");
    }
}
