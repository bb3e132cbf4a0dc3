package com.taobao.mtop.commons.biz.domain.http;

/**
 * 封装Http请求方法
 */
public enum HttpMethod {

}
