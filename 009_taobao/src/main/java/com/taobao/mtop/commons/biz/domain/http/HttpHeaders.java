package com.taobao.mtop.commons.biz.domain.http;

/**
 * The headers of an {@link com.taobao.mtop.commons.biz.domain.api.MtopResponse}, on Spring's HTTP headers.
 */
public class HttpHeaders extends org.springframework.http.HttpHeaders {

    private static final long serialVersionUID = 1L;
}
