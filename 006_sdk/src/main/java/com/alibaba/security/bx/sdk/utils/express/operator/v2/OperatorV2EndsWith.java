/*
 * Suffix test on the prepared field value: a plain compare value is used directly, while one
 * starting with "[" is read as a list of quoted items, any of which may match.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class OperatorV2EndsWith extends AbstractOperatorV2 {

    public OperatorV2EndsWith(String name) {
        super(name);
    }

    @Override
    protected Object execute(String fieldValue, String value) {
        if (!isArray(value)) {
            return fieldValue.endsWith(value);
        }

        String[] splits = StringUtils.split(value.substring(1, value.length()-1), ",");

        boolean endsWith = false;
        for (String split : splits) {
            // Drops each item's first and last character, its quotes: ["a","b"] yields a and b.
            String compare = split.substring(1, split.length()-1);

            if (fieldValue.endsWith(compare)) {
                endsWith = true;
                break;
            }
        }

        return endsWith;
    }
    
    private boolean isArray(String value) {
        return value.startsWith("[");
    }
}
