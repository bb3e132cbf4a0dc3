/*
 * Produces JSONP: the parent first renders the API response to JSON in the body, then that body is
 * wrapped in a call to a callback name taken from the request and written back, with
 * application/javascript as the content type.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.html.HtmlUtils;
import com.taobao.mtop.core.biz.util.CommonUtil;

/**
 *
 * 返回JSONP格式
 *
 */
public class JsonpApiView extends JsonApiView {

    private static final String DEFAULT_CALLBACK_FUNCTION = "callback";

    private static final String CONTENT_TYPE_JS           = "application/javascript";

    @Override
    public void doView(ApiContext apiContext) {

        // A blank callback, or one that is not a plain name, falls back to "callback".
        String callback = apiContext.getRequest().getCallback();
        if (StringUtil.isBlank(callback) || !CommonUtil.isJsonpCallbackName(callback)) {
            callback = DEFAULT_CALLBACK_FUNCTION;
        }

        // This must run before the body is read below; otherwise the wrap would hold whatever body
        // was there earlier instead of the fresh JSON.
        super.doView(apiContext);

        callback = HtmlUtils.htmlEscape(callback, "UTF-8");

        String output = CommonUtil.buildOutputJsonp(" " , callback , "(",
            apiContext.getMtopResponse().getBody() , ")");

        apiContext.getMtopResponse().setBody(output);
    }
    
    @Override
    public String getContentType() {
        return CONTENT_TYPE_JS;
    }

}
