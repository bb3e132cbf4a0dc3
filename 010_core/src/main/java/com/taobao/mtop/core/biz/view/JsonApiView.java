/*
 * Serialises the whole API response object from the context with JacksonUtils and stores the JSON
 * text as the MtopResponse body, replacing any body set before; JsonpApiView builds on this step.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.api.jackson.JacksonUtils;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 
 * 返回json格式的数据
 *
 */
public class JsonApiView implements ApiView {

    private static final String CONTENT_TYPE_JSON = "application/json";
    
    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#doView(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    @Override
    public void doView(ApiContext apiContext) {
        apiContext.getMtopResponse().setBody(JacksonUtils.toJson(apiContext.getResponse()));
    }

    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#getContentType()
     */
    @Override
    public String getContentType() {
        return  CONTENT_TYPE_JSON;
    }

}
