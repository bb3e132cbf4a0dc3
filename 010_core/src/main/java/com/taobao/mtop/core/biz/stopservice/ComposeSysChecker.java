/*
 * Stops a request only when every one of its property conditions matches and a draw from the
 * request timestamp then falls below valve. The constructor turns each entry of the dynamic array
 * into a DynamicSysChecker. doSysCheck requires all of them to match before applying the
 * percentage.
 */
package com.taobao.mtop.core.biz.stopservice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/** 
 * 组合的基础维度的挡板判断
 */
public class ComposeSysChecker implements SysChecker {
    private long                    valve = 100;
    private List<SysChecker> dynamicPropertySysCheckers = new ArrayList<SysChecker>();

    /** 
     * @see com.taobao.mtop.core.biz.syscheck.SysChecker#doSysCheck(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    public boolean doSysCheck(ApiContext context) {
        // With no usable entries, for example when every entry has a blank property or values, the
        // composite never stops anything.
        if (LangUtil.isEmpty(dynamicPropertySysCheckers)) {
            return false;
        }
        for (SysChecker sysChecker : dynamicPropertySysCheckers) {
            if (!sysChecker.doSysCheck(context)) {
                return false;
            }
        }
        // Example with valve 50: a request matching every property and drawing 20 is stopped,
        // while one drawing 60 is not.
        return CommonUtil.mod100Rand(context.getRequest().getTimeStamp()) < valve;
    }

    /** 
     * 构造函数，初始化各动态属性的挡板
     */
    public ComposeSysChecker(JSONArray dynamicJsonArray, long expire, long valve) {
        this.valve = valve;

        if (null != dynamicJsonArray && dynamicJsonArray.size() > 0) {
            for (int i = 0; i < dynamicJsonArray.size(); i++) {
                JSONObject jsonObject = dynamicJsonArray.getJSONObject(i);
                // A missing property or values key makes trim throw out of the constructor.
                String property = jsonObject.getString("property").trim();
                String values = jsonObject.getString("values").trim();
                if (StringUtil.isNotBlank(property) && StringUtil.isNotBlank(values)) {
                    // Inner checkers get valve 100, and this checker's own valve is applied once
                    // after all of them match.
                    dynamicPropertySysCheckers.add(new DynamicSysChecker(property, values, expire, 100));
                }
            }
        }
    }

}
