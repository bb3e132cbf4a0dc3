package com.taobao.mtop.commons.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Every method here always throws a RuntimeException whose message names the class loader that
 * loaded this class, so a caller reaching this copy fails at its first call and never gets data
 * back.
 */
public final class FastJSONUtil {
    public static final String toJSONString(Object requestBaseOutDo) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.FastJSONUtil was loaded by " +
                FastJSONUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    /**
     * The arguments are never read, so a null apiResult or class gives the same exception.
     */
    public static final <T> T parseObject(String apiResult, Class<T> mtopResponseClass) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.FastJSONUtil was loaded by " +
                FastJSONUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    public static final JSONArray parseJSONArray(String apiResult) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.FastJSONUtil was loaded by " +
                FastJSONUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    public static final JSONObject parseJSONObject(String apiResult) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.FastJSONUtil was loaded by " +
                FastJSONUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }
}
