package com.taobao.mtop.commons.biz.domain.http;

import java.util.Map;

/**
 * The headers of an {@link com.taobao.mtop.commons.biz.domain.api.MtopResponse}, on Spring's HTTP headers.
 */
public class HttpHeaders extends org.springframework.http.HttpHeaders {

    private static final long serialVersionUID = 1L;

    /**
     * Adds every header of the map after the values already held; a null map adds nothing.
     */
    public void add(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                add(header.getKey(), header.getValue());
            }
        }
    }
}
