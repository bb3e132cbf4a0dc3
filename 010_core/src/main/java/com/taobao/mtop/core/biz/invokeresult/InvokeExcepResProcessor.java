/*
 * Copies only the ret of an exception result into the context's response; data, body, headers and
 * status code are left as they were.
 */
package com.taobao.mtop.core.biz.invokeresult;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.invoke.InnerInvokeResult;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult;

public class InvokeExcepResProcessor implements InvokeResProcessor {
	@Override
	public void fillInApiContext(InnerInvokeResult innerInvokeResult, ApiContext apiContext) {
		InvokeExcepResult invokeExcepResult = (InvokeExcepResult)innerInvokeResult;
		// A cast of null yields null, so a null input returns without any change.
		if (null == invokeExcepResult){
			return;
		}
		apiContext.getResponse().setRet(invokeExcepResult.getRet());
	}
}
