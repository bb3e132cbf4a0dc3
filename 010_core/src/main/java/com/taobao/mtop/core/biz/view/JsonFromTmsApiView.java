/*
 * Uses a pre-rendered string carried in the response data instead of serialising: when the data is
 * a Map, the entry keyed by the request's own type becomes the body.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Map;

/**
 * <p>
 * 返回处理各个应用统一返回格式
 *
 */
public class JsonFromTmsApiView implements ApiView {

    private String   contentType = "application/json";


    public void doView(ApiContext apiContext) {
        if (apiContext.getResponse().getData() instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, String> dataMap = (Map) apiContext.getResponse().getData();
            // Through ApiViewManager this view serves type "tms", so the key is then "tms".
            String output = dataMap.get(apiContext.getRequest().getType());
            // A missing or blank entry, or data that is not a Map, leaves the body untouched.
            if (StringUtil.isNotBlank(output)) {
                apiContext.getMtopResponse().setBody(output);
                return;
            }
        }


    }

    public String getContentType() {
        return contentType;
    }

}
