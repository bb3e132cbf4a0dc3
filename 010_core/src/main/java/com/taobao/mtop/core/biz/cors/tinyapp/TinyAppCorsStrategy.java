/*
 * Base for per-platform tiny-app CORS checks, plus a static registry from platform to strategy.
 * Each constructor registers its instance, so constructing a subclass is what makes getStrategy
 * find it; a later instance of the same platform replaces the earlier one. Subclasses load their
 * allow-list via handleConfig and resolve a request via getSupportDomain.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TinyAppCorsStrategy {

    // platform => strategy
    private static final Map<TinyAppPlatform, TinyAppCorsStrategy> TINY_APP_CORS_STRATEGY_MAP = new HashMap<TinyAppPlatform, TinyAppCorsStrategy>();

    public static final String TINY_APP_PLATFORM_HEAD = "x-tap";

    // 小程序标识
    private TinyAppPlatform platform;

    public TinyAppCorsStrategy(TinyAppPlatform platform) {
        this.platform = platform;
        registerTinyAppCorsStrategy(platform, this);
    }

    private static boolean registerTinyAppCorsStrategy(TinyAppPlatform platform, TinyAppCorsStrategy strategy) {
        assert platform != null && strategy!= null;
        // False when an existing strategy for this platform was replaced.
        return TINY_APP_CORS_STRATEGY_MAP.put(platform, strategy) == null;
    }

    public static TinyAppCorsStrategy getStrategy(TinyAppPlatform platform) {
        return TINY_APP_CORS_STRATEGY_MAP.get(platform);
    }

    public TinyAppPlatform getPlatform() {
        return platform;
    }

    public abstract void handleConfig(List<String> config);

    public abstract String getSupportDomain(ApiContext ctx);

    /**
     *
     * @return is support domain
     */
    public boolean isSupportDomain(ApiContext ctx) {
        // True whenever getSupportDomain returns any non-null domain.
        return getSupportDomain(ctx) != null;
    }

}
