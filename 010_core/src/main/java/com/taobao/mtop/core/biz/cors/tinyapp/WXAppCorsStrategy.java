/*
 * Registers a referer-prefix CORS strategy for the WX_APP platform.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

/**
 * 微信小程序跨域配置
 */
public class WXAppCorsStrategy extends ReferPrefixCorsStrategy {
    public WXAppCorsStrategy() {
        super(TinyAppPlatform.WX_APP);
    }
}
