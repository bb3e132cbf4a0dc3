package com.taobao.mtop.core.biz.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON helpers of the config services; every parser gives null for text that is not JSON of the
 * wanted shape, so a bad config can be told apart and the old one kept.
 */
public final class FastJSONUtil {

    private FastJSONUtil() {
    }

    public static String toJSONString(Object object) {
        try {
            return JSON.toJSONString(object);
        } catch (Exception e) {
            return String.valueOf(object);
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
