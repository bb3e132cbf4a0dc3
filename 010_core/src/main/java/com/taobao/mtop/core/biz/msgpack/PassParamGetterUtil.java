/*
 * Maps pass-through parameter names to the getters that read their values. The map is filled once
 * in the static initializer with "wua" and "umid", and registration is private, so those are the
 * only names that resolve. getValue returns null for a null context, a blank name or an
 * unregistered name.
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 	透传参数注册工具
 *
 */
public final class PassParamGetterUtil {
    
    /**
     * Written only during class initialization, then only read.
     */
    private static final Map<String, PassParamGetter> requestParamGetterMap = new HashMap<String, PassParamGetter>();


    static {
        //初始化好内置的参数请求者
        //wua
        registerRequestParamGetter("wua", new WuaGetter());
        //Umid
        registerRequestParamGetter("umid", new UmidGetter());
    }

    public static final Object getValue(ApiContext context, String paramName) {
        if (null == context || StringUtil.isBlank(paramName)) {
            return null;
        }
        PassParamGetter passParamGetter = requestParamGetterMap.get(paramName);
        return null != passParamGetter ? passParamGetter.getValue(context) : null;
    }

    private static final void registerRequestParamGetter(String param, PassParamGetter passParamGetter) {
        requestParamGetterMap.put(param, passParamGetter);
    }

    private PassParamGetterUtil() {

    }
}
