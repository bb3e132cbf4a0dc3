package com.taobao.mtop.api.view;

import com.taobao.mtop.api.domain.ServerApiResponse;

import java.util.List;

public abstract class AbstractApiView {

    /**
     * Every subclass constructor must chain to this one, so no view subclass, custom ones
     * included, can be constructed while this throws.
     */
    public AbstractApiView() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.AbstractApiView was loaded by ")
                .append(AbstractApiView.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The two abstract methods are the only members here that do not throw; a subclass must
     * implement both.
     */
    public abstract String doViewToStringJson(ServerApiResponse serverApiResponse, List<String> fieldNames);

    public String doView(String viewType, ServerApiResponse serverApiResponse, List<String> fieldNames) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.AbstractApiView was loaded by ")
                .append(AbstractApiView.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    public abstract String doViewToOriginalJson(ServerApiResponse serverApiResponse, List<String> fieldNames);
}
