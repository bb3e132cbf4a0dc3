/*
 * Shared base for the version-two string operators: executeInner demands four operands (field
 * value, compare value, comma-separated decoder names, case flag), decodes the field value,
 * lowercases both sides unless the flag reads "true", then passes the pair to the subclass's
 * execute.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.alibaba.security.bx.sdk.utils.decode.Decoder;
import com.alibaba.security.bx.sdk.utils.decode.DecoderFactory;
import com.ql.util.express.Operator;

public abstract class AbstractOperatorV2 extends Operator {

    public AbstractOperatorV2(String name) {
        this.name = name;
    }

    @Override
    public Object executeInner(Object[] list) throws Exception {
        if (list.length!=4) {
            throw new Exception("操作数异常,有且只能有4个操作数");
        }

        /*
         * field 防污染字段值
         * value 判断值
         * decode 解码器
         * case 大小写
         */
        String fieldValue = String.valueOf(list[0]);

        String value = String.valueOf(list[1]);

        String decode = String.valueOf(list[2]);

        String caseSensitive = String.valueOf(list[3]);


        fieldValue = decode(fieldValue, decode.split(","));


        // Boolean.valueOf accepts only "true" in any case; anything else, including "null", makes
        // the comparison case-insensitive.
        if (!Boolean.valueOf(caseSensitive)) {
            fieldValue = fieldValue.toLowerCase();
            value = value.toLowerCase();
        }

        return execute(fieldValue, value);
    }

    /**
     * Decoders run left to right, each feeding the next; names the factory does not resolve are
     * skipped.
     */
    private String decode(String fieldValue, String[] decodes) throws Exception {
        if (decodes == null || decodes.length == 0) {
            return fieldValue;
        }

        for (String decode : decodes) {
            Decoder decoder = DecoderFactory.getDecoder(decode);

            if (decoder != null) {
                fieldValue = decoder.decode(fieldValue);
            }
        }

        return fieldValue;

    }


    /**
     * 值判断
     */
    protected abstract Object execute(String fieldValue, String compareValue);

}
