/*
 * Declares the open-platform businesses keyed by business code. The static block registers only
 * "mini-app", and MtopSysCheckerWhiteListUtil adds one Diamond whitelist listener per key of this
 * map.
 */
package com.taobao.mtop.core.biz.config;

import com.taobao.wireless.mtop.open.domain.AppModeType;
import com.taobao.wireless.mtop.open.domain.MtopOpenBiz;
import com.taobao.wireless.mtop.open.domain.SPIType;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Mtop OPEN接口业务配置
 * 
 *
 */
public class MtopOpenBizConfig {

    //小程序配置
    private static String            NAME_MINI_APP = "小程序";
    private static String            CODE_MINI_APP = "mini-app";

    private static Map<String, MtopOpenBiz> mtopGwBizMap = new HashMap<String, MtopOpenBiz>();

    static {
        //在这里配置业务，并在diamond中进行配置
        //设置小程序配置
        MtopOpenBiz OpenBizMiniApp = new MtopOpenBiz(//
            CODE_MINI_APP, NAME_MINI_APP, SPIType.NONE, SPIType.CUSTOM_HSF, AppModeType.SLAVE);
        // This code doubles as the Diamond group of that business's checker whitelist.
        mtopGwBizMap.put(CODE_MINI_APP, OpenBizMiniApp);

    }

    public static Map<String, MtopOpenBiz> getMtopGwBizMap() {
        return mtopGwBizMap;
    }

}
