/*
 * Routes a ServerApiResponse to one of two subclass serializers: doView picks the data-only form
 * when the view type is originaljson and the envelope form for any other value.
 */
package com.taobao.mtop.api.view;

import com.taobao.mtop.api.domain.ServerApiResponse;

import java.util.List;

/**
 * 后端结果的视图：json输出带api、v、ret的信封，originaljson只输出数据.
 */
public abstract class AbstractApiView {

    public AbstractApiView() {
    }

    public abstract String doViewToStringJson(ServerApiResponse serverApiResponse, List<String> fieldNames);

    public String doView(String viewType, ServerApiResponse serverApiResponse, List<String> fieldNames) {
        // The match ignores case, so ORIGINALJSON also selects the data-only form; calling
        // equalsIgnoreCase on the constant means a null viewType yields false and falls through to
        // the envelope instead of throwing.
        if ("originaljson".equalsIgnoreCase(viewType)) {
            return doViewToOriginalJson(serverApiResponse, fieldNames);
        }
        return doViewToStringJson(serverApiResponse, fieldNames);
    }

    public abstract String doViewToOriginalJson(ServerApiResponse serverApiResponse, List<String> fieldNames);
}
