/*
 * Holds process-wide MTOP gateway settings as mutable static fields with built-in defaults.
 * MtopConfigService overwrites these fields when the com.taobao.mtop.config Diamond entry arrives,
 * and readers see whatever was last assigned. The static block registers the class with DumpHelper
 * under "MtopConfig". dump() renders every field as one bracketed string, which the service logs
 * after each successful update.
 */
package com.taobao.mtop.core.biz.config;

import com.taobao.mtop.commons.utils.dump.DumpHelper;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.Collections;
import java.util.Set;

/**
 * 
 * mtop config
 *
 */
public final class MtopConfig {

    static {
        DumpHelper.register("MtopConfig", MtopConfig.class);
    }

    /** S2S plus防重放时间 */
    public static int         s2sPlusAntiReplayAttackMaxInterval = 20;

    /** 网关防重放时间 */
    public static int         gwAntiReplayAttackMaxInterval      = 9 * 75;

    /** ttid限制长度 */
    public static int         ttidAllowedMaxLength               = 120;

    /** Mtop 访问 session 更新周期；单位:秒 */
    public static int         accessAuthDataUpdatePeriod         = 30;

    /**
     * Replaced only when the config supplies a non-blank name; otherwise this initial text stays.
     */
    public static String      mtopAuthDataTairUserName           = "TAIR_USER_NAME_PLACEHOLDER";

    /** 支持自定义Unit设置的业务域名 */
    public static Set<String> supportH5UnitDomains               = Collections
                                                                     .emptySet();

    /**
     * The three pass-through sets below start empty and are replaced wholesale on every update, so
     * a key missing from the config empties its set again. Header and cookie names arrive
     * lowercased, while session attribute names keep their case.
     */
    public static Set<String> pass2BizCookies                    = Collections
                                                                     .emptySet();
    public static Set<String> pass2BizHeaders                    = Collections
                                                                     .emptySet();
    public static Set<String> pass2BizSessionAttributes          = Collections
                                                                     .emptySet();

    public static boolean     userPassTokenV2                    = false;

    private MtopConfig() {
    }

    public static final String dump() {
        StringBuilder dumpBuilder = new StringBuilder(256);
        dumpBuilder.append("[s2sPlusAntiReplayAttackMaxInterval=").append(
            s2sPlusAntiReplayAttackMaxInterval);
        dumpBuilder.append(", gwAntiReplayAttackMaxInterval=").append(
            gwAntiReplayAttackMaxInterval);
        dumpBuilder.append(", ttidAllowedMaxLength=").append(ttidAllowedMaxLength);
        dumpBuilder.append(", mtopAuthDataTairUserName=").append(mtopAuthDataTairUserName);
        dumpBuilder.append(", accessAuthDataUpdatePeriod=").append(accessAuthDataUpdatePeriod);
        dumpBuilder.append(", supportH5UnitDomains=").append(
            FastJSONUtil.toJSONString(supportH5UnitDomains));
        dumpBuilder.append(", pass2BizCookies=").append(FastJSONUtil.toJSONString(pass2BizCookies));
        dumpBuilder.append(", pass2BizHeaders=").append(FastJSONUtil.toJSONString(pass2BizHeaders));
        dumpBuilder.append(", pass2BizSessionAttributes=").append(
            FastJSONUtil.toJSONString(pass2BizSessionAttributes));
        dumpBuilder.append(", userPassTokenV2=").append(userPassTokenV2);
        dumpBuilder.append("]");
        return dumpBuilder.toString();
    }
}
