/*
 * Negated regex operator: true when the second operand's pattern finds no match anywhere in the
 * first operand's text.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OperatorNotMatch extends Operator {
    @Override
    public Object executeInner(Object[] list) throws Exception {
        // A null pattern operand becomes the literal pattern "null".
        Pattern pattern = Pattern.compile("" + list[1]);
        Matcher m = pattern.matcher("" + list[0]);
        return !m.find();
    }
}
