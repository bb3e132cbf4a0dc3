package com.taobao.mtop.commons.biz.domain.http;

/**
 * The headers of an {@link com.taobao.mtop.commons.biz.domain.api.MtopResponse}.
 */
public class HttpHeaders {
}
