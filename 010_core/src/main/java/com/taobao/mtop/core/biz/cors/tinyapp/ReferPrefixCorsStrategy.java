/*
 * Matches tiny-app requests by Referer against configured URL prefixes for one platform.
 * handleConfig turns each prefix into a prefix-to-domain entry in config order and publishes the
 * map per platform in MtopH5Config. getSupportDomain strips the scheme from the Referer and
 * returns the domain of the first prefix it starts with. Until handleConfig has run for the
 * platform, nothing matches.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.switches.MtopH5Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ReferPrefixCorsStrategy extends TinyAppCorsStrategy {

    private static final Logger LOGGER = LoggerFactory
                                           .getLogger(ReferPrefixCorsStrategy.class);

    /**
     * Group 1 is the leading part up to the first character outside the class, so
     * "app.example.com/page" gives domain "app.example.com"; an entry starting with '/' fails and
     * is logged and skipped.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("([\\w-\\.]+).*");

    private static final Pattern REFERER_REGEX = Pattern.compile("^https?:\\/\\/(.*)");

    public ReferPrefixCorsStrategy(TinyAppPlatform platform) {
        super(platform);
    }

    @Override
    public void handleConfig(List<String> config) {
        // Insertion order is kept because the first matching prefix wins in getSupportDomain.
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String url : config) {
            Matcher matcher = URL_PATTERN.matcher(url);
            if (matcher.matches()) {
                String domain = matcher.group(1);
                map.put(url, domain);
            } else {
                LOGGER.error("ReferPrefixCORSStrategy#handleConfig err. invalid url config: {}, platform: {}", url, getPlatform());
            }
        }

        // Replaces the platform's whole map, so a new config fully overrides the old one.
        MtopH5Config.platform_supportApps.put(getPlatform(), Collections.unmodifiableMap(map));
    }

    @Override
    public String getSupportDomain(ApiContext ctx) {
        String referer = ctx.getMtopRequest().getHeader("Referer");
        if (referer == null) {
            return null;
        }

        Map<String, String> configMap = MtopH5Config.platform_supportApps.get(getPlatform());
        if (MapUtils.isEmpty(configMap)) {
            return null;
        }

        Matcher matcher = REFERER_REGEX.matcher(referer);
        if (matcher.matches()) {
            String urlNoSchema = matcher.group(1);
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                // Case-sensitive prefix on host and path, so entry "app.example.com/a" matches
                // "app.example.com/ab".
                if (StringUtils.startsWith(urlNoSchema, entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }
}
