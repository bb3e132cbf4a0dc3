/*
 * Serves the "xml" type in ApiViewManager, reports text/xml as its content type and leaves the
 * response body unchanged.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

public class XmlApiView implements ApiView {

	private String contentType = "text/xml";
	
	/* (non-Javadoc)
	 * @see com.taobao.mtop.core.biz.view.ApiView#getContentType()
	 */
	public String getContentType() {
		return this.contentType;
	}

	public void doView(ApiContext apiContext) {
		// XML 渲染暂未实现
	}

}
