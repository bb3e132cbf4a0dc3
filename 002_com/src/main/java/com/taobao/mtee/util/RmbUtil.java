/*
 * Classifies an asac by the character at the type index and draws percentage hits; MteeInvoker
 * combines the two to route a share of activity calls.
 */
package com.taobao.mtee.util;

import com.taobao.mtee.constants.RmbConstant;
import org.apache.commons.lang3.StringUtils;

public class RmbUtil {

    public static boolean isDataService(String asac){
        return isTheService(RmbConstant.DATA_SERVICE_TYPE, asac);
    }

    public static boolean isActivityService(String asac){
        return isTheService(RmbConstant.ACTIVITY_TYPE_, asac);
    }


    private static boolean isTheService(char type, String asac){

        // A blank or one-character asac never matches any type.
        if(StringUtils.isBlank(asac) || asac.length() < 2){
            return false;
        }

        // 第二个字符表示服务类型
        char ch = asac.charAt(RmbConstant.ASAC_TYPE_INDEX);
        return ch == type;
    }

    public static boolean isHitPercent(int percent){
        // Math.random()*100 truncates to 0..99, and adding one gives 1..100, so percent 25 hits
        // about a quarter of calls, 0 never hits and 100 always does.
        int random = (int)(Math.random() * 100) + 1;

        return random <= percent;
    }
}
