/*
 * Registers a referer-prefix CORS strategy for the BAIDU_APP platform.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

/**
 * 百度小程序跨域配置
 */
public class BaiduAppCorsStrategy extends ReferPrefixCorsStrategy {
    public BaiduAppCorsStrategy() {
        super(TinyAppPlatform.BAIDU_APP);
    }
}
