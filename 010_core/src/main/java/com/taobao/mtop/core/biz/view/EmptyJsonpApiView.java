/*
 * Wraps the body already in the MtopResponse in a JSONP call without serialising the API response
 * first. The callback name comes from the request and is checked and HTML-escaped, the wrapped
 * text replaces the body, and the declared content type is application/javascript.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.html.HtmlUtils;
import com.taobao.mtop.core.biz.util.CommonUtil;

/**
 *
 * 返回JSONP格式,返回空的JSONP报文
 *
 */
public class EmptyJsonpApiView implements ApiView {

    private static final String DEFAULT_CALLBACK_FUNCTION = "callback";

    private static final String CONTENT_TYPE_JS           = "application/javascript";

    @Override
    public void doView(ApiContext apiContext) {

        // A blank callback, or one that is not a plain name, falls back to "callback".
        String callback = apiContext.getRequest().getCallback();
        if (StringUtil.isBlank(callback) || !CommonUtil.isJsonpCallbackName(callback)) {
            callback = DEFAULT_CALLBACK_FUNCTION;
        }

        callback = HtmlUtils.htmlEscape(callback, "UTF-8");

        // The pieces passed are a leading space, the callback, "(", the current body and ")".
        String output = CommonUtil.buildOutputJsonp(" " , callback , "(",
            apiContext.getMtopResponse().getBody() , ")");

        apiContext.getMtopResponse().setBody(output);
    }
    
    @Override
    public String getContentType() {
        return  CONTENT_TYPE_JS;
    }

}
