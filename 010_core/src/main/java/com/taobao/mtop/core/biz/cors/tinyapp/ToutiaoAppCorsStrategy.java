/*
 * Registers a referer-prefix CORS strategy for the TOUTIAO_APP platform.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

/**
 * 头条小程序跨域配置
 */
public class ToutiaoAppCorsStrategy extends ReferPrefixCorsStrategy {
    public ToutiaoAppCorsStrategy() {
        super(TinyAppPlatform.TOUTIAO_APP);
    }
}
