/*
 * Copies a pre-invocation result into the API context. Its ret always replaces the response's ret,
 * while data and the raw output body are written only when present, so existing values survive
 * null data or blank output.
 */
package com.taobao.mtop.core.biz.invokeresult;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult;
import com.taobao.mtop.commons.biz.domain.invoke.InnerInvokeResult;
import com.taobao.mtop.commons.utils.StringUtil;

public class BeforeInvokeResProcessor implements InvokeResProcessor{
	@Override
	public void fillInApiContext(InnerInvokeResult innerInvokeResult, ApiContext apiContext){
		// The manager picks this processor by the exact class BeforeInvokeResult, so the cast
		// matches on that path.
		BeforeInvokeResult beforeInvokeResult = (BeforeInvokeResult)innerInvokeResult;
		apiContext.getResponse().setRet(beforeInvokeResult.getRet());
		Object data = beforeInvokeResult.getData();
		if (null != data){
			apiContext.getResponse().setData(data);
		}
		String output = beforeInvokeResult.getOutput();
		if (StringUtil.isNotBlank(output)){
			apiContext.getMtopResponse().setBody(output);
		}
	}
}
