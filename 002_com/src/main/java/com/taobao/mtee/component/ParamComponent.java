/*
 * Copies values from the request into the context according to configuration. initAndRefresh
 * stores the whole init map as params. Each entry whose value is a map is read as a source type
 * mapped to fromName/toName pairs, and other entries such as "index" are ignored. For each pair,
 * execute looks up the value and puts it into ctx under toName. Errors go to expHandler, and
 * execute always returns true, so this component never blocks a request.
 */
package com.taobao.mtee.component;

import com.taobao.mtee.util.ParameterUtil;
import com.taobao.mtee.util.RequestEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数处理
 */
public class ParamComponent extends BaseComponent {

    //参数 Map<来源, Map<fromName, toName>>
    //params:{js_param:{:userId,:alpyUserId,:zhima,:userNick}}
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * 返回组件名
     *
     * @return
     */
    @Override
    public String getName() {
        return "param";
    }

    /**
     * 从请求中按配置取出参数放入上下文，上下文的key为toName
     */
    private void transfer(Map<String, Object> request, Map<String, Object> params, Map<String, Object> ctx) {
        try {
            // Iterates every top-level entry, including "index"; the instanceof check below skips
            // entries that are not maps.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String source = entry.getKey();
                Object target = entry.getValue();
                if (target instanceof Map) {
                    // The key and value are cast to String on read, so a non-String value throws
                    // ClassCastException outside the inner try and ends the whole loop through the
                    // outer catch.
                    for (Map.Entry<String, String> item : (Set<Map.Entry<String, String>>) ((Map) target).entrySet()) {
                        String fromName = item.getKey();
                        String toName = item.getValue();
                        //优先取参数名相同的值，如果为空则取参数不相同的值
                        Object value = null;
                        try {
                            // toName is tried first and fromName only as a fallback. With fromName
                            // "" and toName "userId", only "userId" is read, and if it is absent
                            // nothing is stored.
                            value = ParameterUtil.getParamFromRequest(request, RequestEnum.getType(source), toName);
                            if (value == null && StringUtils.isNotBlank(fromName)) {
                                value = ParameterUtil.getParamFromRequest(request, RequestEnum.getType(source), fromName);
                            }
                        } catch (Exception e) {
                            // A failed lookup affects only this pair: value stays null and the
                            // next pair is still processed.
                            expHandler.takeExp("ParamComponent.transfer", "error occurs when transfer param with param : " + params, e);
                        }
                        // Null results are not written, so any value already in ctx under toName
                        // is kept.
                        if (value != null)
                            ctx.put(toName, value);
                    }
                }
            }
        } catch (Exception e) {
            expHandler.takeExp("ParamComponent.transfer", "error occurs when transfer param with param : " + params, e);
        }
    }

    /**
     * 执行组件的功能
     *
     * @param request        请求的参数 不可修改
     * @param ctx            自定义上下文参数
     * @param responseContext 结果
     * @return
     */
    @Override
    public boolean execute(Map<String, Object> request, Map<String, Object> ctx, Map<String, Object> responseContext) {
        try {
            transfer(request, params, ctx);
        } catch (Exception e) {
            expHandler.takeExp("ParamComponent.execute", "error occurs when excute paramComponent with param : " + params, e);
        }
        // The return value does not depend on the transfer's outcome.
        return true;
    }

    /**
     * 初始化组件&更新数据
     *
     * @param param
     */
    @Override
    public void initAndRefresh(Object param) {
        try {
            // params is replaced before the index is parsed, so a bad or missing "index" still
            // installs the new config but keeps the old index.
            params = (Map) param;
            setIndex(Integer.parseInt(String.valueOf(params.get("index"))));
        } catch (Exception e) {
            expHandler.takeExp("ParamComponent.initAndRefresh", "error occurs when init paramComponent with param : " + param, e);
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "[ParamComponent]index=" + getIndex() + " ,name=" + getName()  + " ,params=" + params;
    }
}
