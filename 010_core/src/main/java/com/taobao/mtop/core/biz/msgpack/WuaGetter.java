/*
 * Reads the security token passed through as "wua". H5 requests send it as parameter "ua", with
 * the "ua" entry of the data map as a fallback, and native requests send it as parameter "wua".
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.helper.EntranceTypeHelper;

import java.util.Map;

/**
 * 	wua值读取
 *
 */
public class WuaGetter implements PassParamGetter {
    @Override
    public Object getValue(ApiContext context) {
        return getWua(context);
    }

    public static final String getWua(ApiContext context) {
        String wua = "";
        if (EntranceTypeHelper.checkIfH5Request(context.getRequest().getEntranceType())) {
            //H5
            wua = context.getMtopRequest().getParameter("ua");
            // The data map is checked only when the parameter is blank. The result can still be
            // null when neither source has a value.
            if (StringUtil.isBlank(wua)) {
                Map<String, String> data = context.getRequest().getDataMap();
                wua = null != data ? data.get("ua") : null;
            }
        } else {
            //原生接口
            wua = context.getMtopRequest().getParameter("wua");
        }
        return wua;
    }
}
