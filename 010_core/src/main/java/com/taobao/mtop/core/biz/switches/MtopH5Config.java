package com.taobao.mtop.core.biz.switches;

import com.taobao.mtop.core.biz.cors.tinyapp.TinyAppPlatform;

import org.apache.commons.codec.binary.Hex;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the h5 entrances, written by the config listeners (MtopH5ConfigListener and the
 * CORS domain listeners) and read by the h5 sign checkers and the CORS service.
 */
public final class MtopH5Config {

    private MtopH5Config() {
    }

    /**
     * How the _m_h5_tk token is checked against its seal _m_h5_tk_enc: CLIENT ignores the seal,
     * MIX checks it when sent, SERVER requires it.
     */
    public enum TokenValidateType {
        CLIENT, MIX, SERVER
    }

    /** Key of the token seal; random per process until the config sets a shared one. */
    public static volatile String                 salt                        = randomSalt();

    /** How long a token lives, in milliseconds (default two hours). */
    public static volatile long                   tokenLifeCycle              = 2 * 60 * 60 * 1000L;

    public static volatile TokenValidateType      tokenValidateType           = TokenValidateType.MIX;

    /** Root domains whose pages may call the h5 entrances; a cookie is set on the matching one. */
    public static volatile Set<String>            supportDomains              = Collections.emptySet();

    /** Max-Age of the token cookies, in seconds (default 30 days). */
    public static volatile int                    cookieMaxAge                = 30 * 24 * 60 * 60;

    /** Cookie domain when the host matches no supported domain; null sets a host-only cookie. */
    public static volatile String                 defaultDomain               = null;

    /** Extra CORS origin domains of this application. */
    public static volatile List<String>           supportCustomH5CorsDomains  = Collections.emptyList();

    /** Hosts allowed as CORS origins as they are. */
    public static volatile Set<String>            supportH5ShareDomains       = Collections.emptySet();

    /** Quick apps allowed to call across domains. */
    public static volatile Set<String>            supportQuickApps            = Collections.emptySet();

    /** Per tiny-app platform: allowed referer URL prefix to its domain. */
    public static final Map<TinyAppPlatform, Map<String, String>> platform_supportApps = new ConcurrentHashMap<TinyAppPlatform, Map<String, String>>();

    public static String getSalt() {
        return salt;
    }

    public static long getTokenLifeCycle() {
        return tokenLifeCycle;
    }

    public static TokenValidateType getTokenValidateType() {
        return tokenValidateType;
    }

    public static Set<String> getSupportDomains() {
        return supportDomains;
    }

    public static int getCookieMaxAge() {
        return cookieMaxAge;
    }

    public static String getDefaultDomain() {
        return defaultDomain;
    }

    /**
     * The settings for the log; the salt is not shown.
     */
    public static String dump() {
        StringBuilder dump = new StringBuilder("MtopH5Config[");
        dump.append("tokenLifeCycle=").append(tokenLifeCycle);
        dump.append(", tokenValidateType=").append(tokenValidateType);
        dump.append(", supportDomains=").append(supportDomains);
        dump.append(", cookieMaxAge=").append(cookieMaxAge);
        dump.append(", defaultDomain=").append(defaultDomain);
        dump.append(", supportCustomH5CorsDomains=").append(supportCustomH5CorsDomains);
        dump.append(", supportH5ShareDomains=").append(supportH5ShareDomains);
        dump.append(", supportQuickApps=").append(supportQuickApps);
        return dump.append("]").toString();
    }

    private static String randomSalt() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Hex.encodeHexString(bytes);
    }
}
