package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 视图接口
 * 
 */
public interface ApiView {
    /**
     * 文本渲染
     */
    public void doView(ApiContext apiContext);

    /**
     * 内容类型，参考{@link MtopResponse#getContentType}
     */
    public String getContentType();
}
