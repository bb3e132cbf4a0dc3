/*
 * Decides whether a request's origin may make cross-origin calls and writes the CORS headers.
 * doCors handles actual API calls: with an x-tap header it asks the platform's TinyAppCorsStrategy
 * for a domain and only records it, otherwise it checks the Origin header and sets the
 * allow-origin, credentials and expose headers. The two doOption overloads answer preflight
 * requests for the HSF and servlet paths with the same check, plus the allowed headers and a
 * one-day max age. Every check goes through getSupportCorsDomain, which reads the shared
 * MtopH5Config lists: custom domains first, then share hosts, then root domains.
 */
package com.taobao.mtop.core.biz.cors;

import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.http.HttpHeaders;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.cors.tinyapp.TinyAppCorsStrategy;
import com.taobao.mtop.core.biz.cors.tinyapp.TinyAppPlatform;
import com.taobao.mtop.core.biz.switches.MtopH5Config;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class CorsService {

    public static final String      ORIGIN                                 = "origin";
    private static final Pattern    ORIGIN_REGEX                           = Pattern.compile("^https?:\\/\\/(.*)");
    /**
     * 86400 seconds is one day, sent as Access-Control-Max-Age so the browser caches the preflight
     * answer.
     */
    private static final String     OPTION_CACHE_MAX_AGE                   = String
                                                                               .valueOf(86400);
    private static final String     ACCESS_CONTROL_REQUEST_HEADERS_LOWERCASE = "Access-Control-Request-Headers".toLowerCase();
    private static final String     TINY_APP_PLATFORM_HEADER                 = "x-tap";
    protected static final MtopLogger LOGGER                                 = MtopLoggerFactory.getMainLogger();

    public static final void doCors(ApiContext context) {
        String origin = context.getMtopRequest().getHeader(ORIGIN);

        // In the tiny-app branch the Origin header is not consulted and no response headers are
        // written; if no strategy domain is found, nothing is recorded on the request.
        if (StringUtil.isNotEmpty(context.getMtopRequest().getHeader(TINY_APP_PLATFORM_HEADER))) {
            String domain = getSupportedTinyAppUrl(context);
            if (domain != null) {
                context.setSupportCorsDomain(domain);
                context.getRequest().setOrigin(domain);
            }
        } else if (StringUtil.isNotBlank(origin)) {
            // The origin is recorded before the domain check, so a rejected origin still makes
            // isCorsRequest return true.
            context.getRequest().setOrigin(origin);

            String supportCorsDomain = getSupportCorsDomain(origin);
            if (supportCorsDomain == null) {
                LOGGER.error("[CorsService] unsupported domain, origin:" + origin);
                // A rejected origin gets no Access-Control headers, so the browser blocks the
                // response.
                return;
            }

            context.setSupportCorsDomain(supportCorsDomain);

            HttpHeaders headers = context.getMtopResponse().getHeaders();
            // The exact request origin is echoed, since browsers reject a wildcard origin when
            // credentials are allowed.
            headers.setAccessControlAllowOrigin(origin);
            headers.setAccessControlAllowCredentials(true);
            // 默认暴露给浏览器一个 eagleeyeId
            headers.setAccessControlExposeHeaders(Arrays
                .asList(new String[] { "x-eagleeye-id" }));
        }
    }

    public static final void doOption(HSFHttpRequest req, InterceptedAnswer ans) {
        // The HSF header map is read with both spellings; the first non-blank value wins.
        String origin = StringUtil.defaultIfBlank((String) req.headers().get("Origin"),
            (String) req.headers().get("origin"));
        if (StringUtil.isBlank(origin)) {
            return;
        }

        if (getSupportCorsDomain(origin) == null) {
            LOGGER.error("[CorsService] unsupported domain, origin:" + origin);
            return;
        }

        ans.getHeader().put("Access-Control-Allow-Credentials",
            Boolean.TRUE.toString());
        ans.getHeader().put("Access-Control-Allow-Origin", origin);
        // Whatever headers the browser asked for are echoed back as allowed.
        ans.getHeader()
            .put(
                "Access-Control-Allow-Headers",
                StringUtil.defaultIfBlank(
                    (String) req.headers().get("Access-Control-Request-Headers"),
                    (String) req.headers().get(ACCESS_CONTROL_REQUEST_HEADERS_LOWERCASE)));
        ans.getHeader().put("Access-Control-Max-Age", OPTION_CACHE_MAX_AGE);
    }

    public static final void doOption(HttpServletRequest req,
                                      HttpServletResponse resp) {
        // Servlet header lookup ignores case, so one lookup covers both spellings.
        String origin = req.getHeader(ORIGIN);
        if (StringUtil.isBlank(origin)) {
            return;
        }

        if (getSupportCorsDomain(origin) == null) {
            LOGGER.error("[CorsService] unsupported domain, origin:" + origin);
            return;
        }

        resp.setHeader("Access-Control-Allow-Credentials",
            Boolean.TRUE.toString());
        resp.setHeader("Access-Control-Allow-Origin", origin);
        resp.setHeader("Access-Control-Allow-Headers",
            req.getHeader("Access-Control-Request-Headers"));
        resp.setHeader("Access-Control-Max-Age", OPTION_CACHE_MAX_AGE);
    }

    /**
     * Returns the matched configured domain, the full origin for a share-host hit, or null; a
     * custom domain wins when it and a root domain both match.
     */
    private static String getSupportCorsDomain(String origin) {
        if (CollectionUtil.isNotEmpty(MtopH5Config.supportCustomH5CorsDomains)) {
            for (String domain : MtopH5Config.supportCustomH5CorsDomains) {
                if (originMatchesDomain(origin, domain)) {
                    return domain;
                }
            }
        }

        if (CollectionUtil.isNotEmpty(MtopH5Config.supportH5ShareDomains)) {
            Matcher matcher = ORIGIN_REGEX.matcher(origin);
            if (matcher.find() && MtopH5Config.supportH5ShareDomains.contains(matcher.group(1))) {
                return origin;
            }
        }

        for (String supportRootDomain : MtopH5Config.supportDomains) {
            if (originMatchesDomain(origin, supportRootDomain)) {
                return supportRootDomain;
            }
        }

        return null;
    }

    private static boolean originMatchesDomain(String origin, String domain) {
        if (!StringUtil.endsWithIgnoreCase(origin, domain)) {
            return false;
        }
        // A leading dot already marks the boundary, so the suffix test is enough.
        if (domain.startsWith(".")) {
            return true;
        }
        int idx = origin.length() - domain.length();
        // idx 0 means the origin equals the domain apart from case.
        if (idx <= 0) {
            return true;
        }
        char prev = origin.charAt(idx - 1);
        return prev == '.' || prev == '/';
    }

    /**
     * Null when the x-tap value names no platform or no strategy for that platform has been
     * constructed yet.
     */
    private static String getSupportedTinyAppUrl(ApiContext ctx) {
        TinyAppPlatform tinyAppPlatform = TinyAppPlatform.getByName(ctx.getMtopRequest()
            .getHeader(TINY_APP_PLATFORM_HEADER));
        if (tinyAppPlatform != null) {
            TinyAppCorsStrategy strategy = TinyAppCorsStrategy.getStrategy(tinyAppPlatform);
            if (strategy != null) {
                return strategy.getSupportDomain(ctx);
            }
        }
        return null;
    }

    /**
     * True once doCors has recorded an origin, including a rejected one.
     */
    public static boolean isCorsRequest(ApiRequest apiRequest){
        return apiRequest.getOrigin()!= null;
    }

    private CorsService() {
    }

}
