/*
 * Reads the risk decision from a response context map. The value under RISK_RESULT may be a
 * Boolean or a Map holding "result".
 */
package com.taobao.mtee.component.util;

import java.util.Map;

public class MteeResultUtil {

    public static final String RISK_RESULT = "riskValidateResultFromMtee";

    public static final String MTEE_RESPONSE = "mteeResponse";

    public static final String MTEE_INVOKE_EXCEPTION = "invokeMteeException";

    /**
     * 获取风控返回的结果
     * @see #RISK_RESULT
     * @param responseCtx
     * @return true没有风险 false 有风险
     */
    @Deprecated
    public static boolean getRiskResult(Map<String, Object> responseCtx) {
        // Without a stored result, the outcome is true (no risk).
        boolean riskResult = true;

        try {
            Object resultInfo = responseCtx.get(RISK_RESULT);

            //兼容Boolean和Map两种结果
            if (resultInfo != null) {
                if(resultInfo instanceof Boolean){
                    riskResult = (Boolean) resultInfo;
                }else {
                    // If "result" is missing, unboxing null throws NullPointerException. A value
                    // of another type throws ClassCastException. Both fall to the catch and yield
                    // true.
                    riskResult = (Boolean) ((Map) resultInfo).get("result");
                }

            }
        } catch (Exception e) {
            riskResult = true;
        }

        return riskResult;
    }
}
