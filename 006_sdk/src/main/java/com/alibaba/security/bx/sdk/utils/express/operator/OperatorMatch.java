/*
 * Regex operator: true when the second operand, compiled as a pattern, matches somewhere in the
 * first operand's text.
 */
package com.alibaba.security.bx.sdk.utils.express.operator;

import com.ql.util.express.Operator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OperatorMatch extends Operator {
    @Override
    public Object executeInner(Object[] list) throws Exception {
        Pattern pattern = Pattern.compile("" + list[1]);
        Matcher m = pattern.matcher("" + list[0]);
        // find() rather than matches(), so pattern "b" matches "abc".
        return m.find();
    }
}
