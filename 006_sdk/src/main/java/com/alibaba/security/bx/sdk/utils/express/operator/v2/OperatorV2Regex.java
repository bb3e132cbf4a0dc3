/*
 * Regex test on the prepared field value: the compare value is compiled as a pattern and must
 * match somewhere in the field.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OperatorV2Regex extends AbstractOperatorV2 {

    public OperatorV2Regex(String name) {
        super(name);
    }

    @Override
    protected Object execute(String fieldValue, String value) {
        // Compiled on every call; when case-insensitive, the pattern text itself has already been
        // lowercased.
        Pattern pattern = Pattern.compile(value);
        Matcher m = pattern.matcher(fieldValue);
        return m.find();
    }
}
