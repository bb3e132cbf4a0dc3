/*
 * String and request helpers. normalizeURL rewrites a URL path into a canonical form.
 * parseRequestCharset picks a charset the JVM supports from the request's own encoding or the
 * app's setting, and parseParametersFromQueryString decodes query-string parameters with such a
 * charset. Both parseRequestCharset overloads go through chooseCharset and isSupported, and decode
 * falls back to the raw text for each name and value. Every method is static, and the class keeps
 * no state.
 */
package com.alibaba.security.bx.sdk.utils;

import com.alibaba.security.bx.sdk.client.RequestObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * URL and parameter helpers for the request copy handlers.
 */
public class WebUtils {

    private WebUtils() {
    }

    /**
     * Collapses repeated slashes and resolves "." and ".." segments of the path, keeping the scheme
     * and authority of a full URL and a trailing slash: "http://h//a/./b/../c" gives
     * "http://h/a/c".
     */
    public static String normalizeURL(String url) {
        if (url == null) {
            return null;
        }
        String prefix = "";
        String path = url;
        int scheme = url.indexOf("://");
        if (scheme > 0) {
            int slash = url.indexOf('/', scheme + 3);
            if (slash < 0) {
                return url;
            }
            prefix = url.substring(0, slash);
            path = url.substring(slash);
        }
        // A relative path or anything else not starting with a slash is returned untouched, so
        // only absolute paths get resolved.
        if (!path.startsWith("/")) {
            return url;
        }
        List<String> segments = new ArrayList<String>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || ".".equals(segment)) {
                continue;
            }
            // ".." removes the last kept segment. At the root there is nothing to remove, so
            // "/../a" gives "/a".
            if ("..".equals(segment)) {
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
                continue;
            }
            segments.add(segment);
        }
        StringBuilder sb = new StringBuilder(prefix);
        for (String segment : segments) {
            sb.append('/').append(segment);
        }
        // A path ending in "/", "/." or "/.." names a directory, so one slash is appended. An
        // empty result, as from "/./" or "/a/..", becomes just the prefix plus "/".
        boolean endsWithDir = path.endsWith("/") || path.endsWith("/.") || path.endsWith("/..");
        if (segments.isEmpty() || endsWithDir) {
            sb.append('/');
        }
        return sb.toString();
    }

    /**
     * The request's own encoding, else the app's configured one, else the servlet default.
     */
    public static String parseRequestCharset(HttpServletRequest request, String appConfigCharset) {
        return chooseCharset(request.getCharacterEncoding(), appConfigCharset);
    }

    public static String parseRequestCharset(RequestObject request, String appConfigCharset) {
        return chooseCharset(request.getCharacterEncode(), appConfigCharset);
    }

    /**
     * The request's value wins over the app's. Each is checked by isSupported, so a misspelled
     * name falls through to the next choice instead of failing later in decode.
     */
    private static String chooseCharset(String requestCharset, String appConfigCharset) {
        if (isSupported(requestCharset)) {
            return requestCharset;
        }
        if (isSupported(appConfigCharset)) {
            return appConfigCharset;
        }
        return Constants.DEFAULT_CHARACTER_ENCODING;
    }

    private static boolean isSupported(String charset) {
        try {
            // Charset.isSupported throws for a syntactically illegal name, and the catch reads
            // that as unsupported. A blank name is rejected before the lookup.
            return !StringUtils.isBlank(charset) && Charset.isSupported(charset.trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parameters of the query string only, so a request body is left unread. The first value of a
     * repeated name wins; a value that cannot be decoded is kept as sent.
     */
    public static Map<String, String> parseParametersFromQueryString(HttpServletRequest request,
                                                                     String charset) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        String query = request.getQueryString();
        if (StringUtils.isBlank(query)) {
            return params;
        }
        // split drops empty pieces, so "a=1&&b=2" yields two pairs. A pair without "=" becomes a
        // name with an empty value: "flag" gives flag -> "".
        for (String pair : StringUtils.split(query, "&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), charset);
            // Blank names are skipped, and containsKey keeps the first occurrence, so "a=1&a=2"
            // leaves a -> "1". The LinkedHashMap keeps names in query order.
            if (!StringUtils.isBlank(name) && !params.containsKey(name)) {
                params.put(name, value);
            }
        }
        return params;
    }

    private static String decode(String text, String charset) {
        try {
            // URLDecoder turns "+" into a space and throws on a bad "%" escape or an unknown
            // charset. The catch returns the text undecoded in both cases.
            return java.net.URLDecoder.decode(text, charset);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * "?query" is appended only when the query has non-blank text, so concat("/a", " ") gives
     * "/a".
     */
    public static String concat(String uri, String query) {
        if (StringUtils.isBlank(query)) {
            return uri;
        }
        return uri + "?" + query;
    }
}
