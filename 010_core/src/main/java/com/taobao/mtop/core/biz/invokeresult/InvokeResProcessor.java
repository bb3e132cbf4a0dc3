/*
 * Contract for writing one kind of inner invocation result into an ApiContext's response objects.
 */
package com.taobao.mtop.core.biz.invokeresult;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.invoke.InnerInvokeResult;

public interface InvokeResProcessor {
	public void fillInApiContext(InnerInvokeResult innerInvokeResult, ApiContext apiContext);
}
