/*
 * Serialises the API response with OriginalJacksonUtils rather than JacksonUtils and stores the
 * text as the MtopResponse body, overwriting any earlier body; OriginalJsonpApiView reuses this
 * step before it wraps the result.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.api.jackson.OriginalJacksonUtils;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 
 * 返回json格式的原始数据，不会添加ret,data等结构
 *
 */
public class OriginalJsonApiView implements ApiView {

    private static final String CONTENT_TYPE_JSON = "application/json";
    
    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#doView(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    @Override
    public void doView(ApiContext apiContext) {
        apiContext.getMtopResponse().setBody(OriginalJacksonUtils.toJson(apiContext.getResponse()));
    }

    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#getContentType()
     */
    @Override
    public String getContentType() {
        return  CONTENT_TYPE_JSON;
    }

}
