/*
 * Renders nothing: doView leaves whatever body the MtopResponse already holds, so that body goes
 * out as it is, and the view declares application/json as its content type.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 
 * 返回空的json报文
 *
 */
public class EmptyJsonApiView implements ApiView {

    private static final String CONTENT_TYPE_JSON = "application/json";
    
    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#getContentType()
     */
    @Override
    public String getContentType() {
        return  CONTENT_TYPE_JSON;
    }
    
    /* (non-Javadoc)
     * @see com.taobao.mtop.core.biz.view.ApiView#doView(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    @Override
    public void doView(ApiContext apiContext) {
        //do nothing
    }

}
