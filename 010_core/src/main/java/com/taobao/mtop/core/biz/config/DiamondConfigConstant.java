package com.taobao.mtop.core.biz.config;

import com.taobao.mtop.commons.biz.constant.GlobalConstant;

/**
 * diamond config data id constant
 * 
 */
public final class DiamondConfigConstant {

    /**
     * Holder of Diamond data ids; the private constructor keeps it from being instantiated. Ids
     * containing {0} are MessageFormat patterns: the listener fills {0} with
     * GlobalConfig.CURRENT_APP_NAME, so each application reads its own copy, e.g.
     * "com.taobao.mtop.decent.{0}.h5whitelist" with app "x" becomes
     * "com.taobao.mtop.decent.x.h5whitelist". Ids without {0} are shared by every application in
     * the group. All ids are looked up in DIAMOND_GROUP_MTOP except the open-biz whitelist, which
     * uses each biz code as its group.
     */
    private DiamondConfigConstant() {
    }

    /**
     * Mtop diamond DataID Group
     */
    public static final String DIAMOND_GROUP_MTOP           = GlobalConstant.MTOP_DIAMOND_GROUP;

    /** diamond 配置获取超时时间（毫秒） */
    public static final int    DIAMOND_TIMEOUT              = 5000;

    /**
     * 开关配置：是否注册限流配置
     */
    public static final String UNCENTER_DIAMOND_DATAID      = "com.taobao.mtop.decent.{0}.plugin.config";

    /**
     * 开关配置：MTOP SESSION到TAIR访问阈值设置
     */
    public static final String SESSION_TAIR_THRESHOLD_DIAMOND_DATAID = "com.taobao.mtop.decent.{0}.session.tair";

    /**
     * 开关配置：MTOP流控开关配置
     */
    public static final String TRAFFIC_LIMIT_DIAMOND_DATAID = "com.taobao.mtop.decent.{0}.trafficlimit";

    /**
     * 开关配置：MTOP缓存开关配置
     */
    public static final String SERVER_CACHE_DIAMOND_DATAID  = "com.taobao.mtop.decent.{0}.servercache";

    /**
     * 开关配置：MTOP MOCKAPI开关配置
     */
    public static final String MOCKAPI_DIAMOND_DATAID       = "com.taobao.mtop.decent.{0}.mockapi";

    /**
     * 开关配置：MTOP 服务隔离配置
     */
    public static final String STOP_SERVICE_DIAMOND_DATAID  = "com.taobao.mtop.stopapi";

    /**
     * 开关配置：MTOP TEE自定义开关配置
     */
    public static final String MTEE_CONFIG_DIAMOND_DATAID   = "com.taobao.mtop.decent.{0}.mtee";

    /**
     * 开关配置：MTOP VALIDATE SID配置
     */
    public static final String VALIDATE_SID_DIAMOND_DATAID   = "com.taobao.mtop.decent.{0}.validatesid";

    /**
     * 开关配置：MTOP SKIPH5SIGN配置
     */
    public static final String SKIPH5SIGN_DIAMOND_DATAID     = "com.taobao.mtop.decent.{0}.skiph5sign";

    /**
     * 开关配置：MTOP H5自定义CORS开关配置
     */
    public static final String CUSTOM_H5_DOMAIN_WHITE_LIST  = "com.taobao.mtop.decent.{0}.h5whitelist";

    /**
     * 开关配置：MTOP H5多流量开关配置
     */
    public static final String H5ABTEST_DIAMOND_DATAID      = "com.taobao.mtop.h5abtest";

    /**
     * 服务端缓存时间配置
     */
    public static final String CLIENT_CACHE_DIAMOND_DATAID  = "com.taobao.mtop.clientcache";

    /**
     *  H5签名开关配置
     */
    public static final String H5SIGN_DIAMOND_DATAID  = "com.taobao.mtop.h5sign";

    /**
     *  H5跨域跳转开关配置
     */
    public static final String H5_SHARE_DOMAIN_DIAMOND_DATAID  = "com.taobao.mtop.h5sharedomain";

    /**
     * 小程序跨域支持域名开关配置
     */
    public static final String TINY_APP_CORS_CONFIG_DATA_ID = "com.taobao.mtop.tinyapp.cors.config";

    /**
     * H5场景支持V2的API白名单
     */
    public static final String H5_V2_API_WHITE_LIST = "com.taobao.mtop.h5v2.api.whitelist";

    /**
     * passtoken 服务端开发开关diamond dataId
     */
    public static final String PASSTOKEN_DIAMOND_DATAID = "com.taobao.mtop.security.passtoken";

    /**
     * passtokenV2 服务端开发开关diamond dataId
     */
    public static final String PASSTOKEN_V2_DIAMOND_DATAID = "com.taobao.mtop.passtokenv2";

    /**
     *  GW5签名开关配置
     */
    public static final String GW5_SIGN_DIAMOND_DATAID  = "com.taobao.mtop.gw5sign";

    /**
     * MTOP配置
     */
    public static final String MTOP_CONFIG_DIAMOND_DATAID = "com.taobao.mtop.config";

    /**
     * MTOP开关配置
     */
    public static final String MTOP_SWITCH_DIAMOND_DATAID = "com.taobao.mtop.switch";

    /**
     * API-CACHE配置
     */
    public static final String CDNCACHE_CONFIG_DIAMOND_DATAID = "com.taobao.mtop.cdncache";

    /**
     * API3配置
     */
    public static final String API3_CONFIG_DIAMOND_DATAID = "com.taobao.mtop.api3";

    /**
     * S2S ACL配置
     */
    public static final String S2S_ACL_DIAMOND_DATAID = "com.taobao.mtop.s2s.acl";

    /**
     * MTOP 绕行配置
     */
    public static final String MTOP_BYPASS_DIAMOND_DATAID = "com.taobao.mtop.bypass";

    /**
     * MTOP 会话开关配置
     */
    public static final String MTOP_SESSION_DIAMOND_DATAID = "com.taobao.mtop.session";

    /**
     * MTOP LOG配置开关
     */
    public static final String MTOP_LOG_DIAMOND_DATAID = "com.taobao.mtop.log";

    /**
     * MTOP 强弱依赖配置开关
     */
    public static final String MTOP_DEPENDENCY_CONFIG_DIAMOND_DATAID = "com.taobao.mtop.dependencyconfig";

    /**
     * MTOP 安全 EagleEye 开关
     */
    public static final String MTOP_SECURITY_EAGLEEYE_DIAMOND_DATAID = "com.taobao.mtop.security.eagleeye";

    /**
     * MTOP 安全 WUA 开关
     */
    public static final String MTOP_SECURITY_WUA_DIAMOND_DATAID = "com.taobao.mtop.security.wua";

    /**
     * MTOP USERID 开关
     */
    public static final String MTOP_USERID_DIAMOND_DATAID = "com.taobao.mtop.userid";


}
