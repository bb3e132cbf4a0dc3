/*
 * Length check: the compare value is a bracketed pair [min,max], and the prepared field value's
 * length must fall in that inclusive range.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

public class OperatorV2Len extends AbstractOperatorV2 {
    public OperatorV2Len(String name) {
        super(name);
    }

    @Override
    protected Object execute(String fieldValue, String value) {
        String[] len = value.substring(1, value.length()-1).split(",");

        int start = Integer.valueOf(len[0]);
        int end = Integer.valueOf(len[1]);

        // A max of -1 means no upper bound: [3,-1] accepts lengths of 3 or more.
        if (end==-1) {
            return fieldValue.length() >= start;
        } else {
            return start <= fieldValue.length() && fieldValue.length() <= end;
        }

    }
}
