/*
 * Serializes objects to JSON through fastjson, while each parsing method refuses to run and throws
 * a RuntimeException whose message names the class loader that loaded this class. Only
 * toJSONString does real work. Any caller that reads JSON back through this class gets an
 * exception on every call, so no code path should rely on parsing succeeding here.
 */
package com.taobao.mtop.commons.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class FastJSONUtil {
    /**
     * Delegates directly to fastjson's default serializer, so the output matches what
     * JSON.toJSONString produces for the given object.
     */
    public static final String toJSONString(Object requestBaseOutDo) {
        return JSON.toJSONString(requestBaseOutDo);
    }

    /**
     * Throws unconditionally and never reads its arguments, so null, empty or malformed input all
     * give the same exception.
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
