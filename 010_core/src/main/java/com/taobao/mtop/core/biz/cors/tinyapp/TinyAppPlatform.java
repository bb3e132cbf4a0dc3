/*
 * Lists tiny-app platforms with the short codes CorsService reads from the x-tap header, and looks
 * them up by code.
 */
package com.taobao.mtop.core.biz.cors.tinyapp;

import java.util.HashMap;
import java.util.Map;

/**
 * 小程序平台
 */
public enum TinyAppPlatform {

    /**
     * 快应用
     */
    QUICK_APP("qc"),
    /**
     * 微信小程序
     */
    WX_APP("wx"),
    /**
     * 百度智能小程序
     */
    BAIDU_APP("bd"),
    /**
     * 头条小程序
     */
    TOUTIAO_APP("tt"),
    ;

    public final String name;

    TinyAppPlatform(String name) {
        this.name = name;
    }

    private static final Map<String, TinyAppPlatform> NAME_ENUM = new HashMap<String, TinyAppPlatform>();

    static {
        for (TinyAppPlatform tap : values()) {
            NAME_ENUM.put(tap.name, tap);
        }
    }

    /**
     * Null for an unknown or null code.
     */
    public static TinyAppPlatform getByName(String name) {
        return NAME_ENUM.get(name);
    }
}
