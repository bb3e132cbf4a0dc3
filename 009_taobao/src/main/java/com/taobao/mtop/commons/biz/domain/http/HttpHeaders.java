package com.taobao.mtop.commons.biz.domain.http;

import com.taobao.mtop.commons.utils.collection.LinkedCaseInsensitiveMap;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The headers of an {@link com.taobao.mtop.commons.biz.domain.api.MtopResponse}: names match
 * regardless of case and keep the order they were first added in; a name may carry several
 * values.
 */
public class HttpHeaders {

    private final Map<String, List<String>> headers = new LinkedCaseInsensitiveMap<List<String>>(16);

    /**
     * Adds a value after those already held under the name.
     */
    public void add(String headerName, String headerValue) {
        List<String> values = headers.get(headerName);
        if (values == null) {
            values = new ArrayList<String>(1);
            headers.put(headerName, values);
        }
        values.add(headerValue);
    }

    /**
     * Replaces every value held under the name.
     */
    public void set(String headerName, String headerValue) {
        List<String> values = new ArrayList<String>(1);
        values.add(headerValue);
        headers.put(headerName, values);
    }

    /**
     * The values under the name, or null when there are none.
     */
    public List<String> get(String headerName) {
        return headers.get(headerName);
    }

    /**
     * The first value under the name, or null.
     */
    public String getFirst(String headerName) {
        List<String> values = headers.get(headerName);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String getCacheControl() {
        return getFirst("Cache-Control");
    }

    public void setCacheControl(String cacheControl) {
        set("Cache-Control", cacheControl);
    }

    public String getPragma() {
        return getFirst("Pragma");
    }

    public void setPragma(String pragma) {
        set("Pragma", pragma);
    }

    public void setAccessControlAllowCredentials(boolean allowCredentials) {
        set("Access-Control-Allow-Credentials", Boolean.toString(allowCredentials));
    }

    public void setAccessControlAllowOrigin(String allowedOrigin) {
        set("Access-Control-Allow-Origin", allowedOrigin);
    }

    /**
     * Joins the names with ", " into one value.
     */
    public void setAccessControlExposeHeaders(List<String> exposedHeaders) {
        StringBuilder value = new StringBuilder();
        for (String exposedHeader : exposedHeaders) {
            if (value.length() > 0) {
                value.append(", ");
            }
            value.append(exposedHeader);
        }
        set("Access-Control-Expose-Headers", value.toString());
    }

    /**
     * The time in milliseconds since the epoch, written as an HTTP date (RFC 1123, GMT).
     */
    public void setLastModified(long lastModified) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        set("Last-Modified", format.format(new Date(lastModified)));
    }

    public void setLocation(URI location) {
        set("Location", location.toASCIIString());
    }
}
