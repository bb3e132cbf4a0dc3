/*
 * Writes a successful call's MessageResponse into the API context: ret, JSON body, HTTP status
 * code, response headers and mapping code. It also calls CommonUtil.convert2NonSerializeType on
 * the request once the business call has finished. Header names returned by the service are
 * rewritten by prefixHeaderName, so all of them except a fixed set of standard and control headers
 * carry the "MTOP-" prefix.
 */
package com.taobao.mtop.core.biz.invokeresult;

import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.commons.biz.domain.invoke.InnerInvokeResult;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.core.biz.util.CommonUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InvokeSuccessResProcessor implements InvokeResProcessor {
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	private static final String MTOP_HEADER_PREFIX = "MTOP-";
	private static final String M_HEADER_PREFIX = "m-";
	public static final String CONTENT_ENCODING = "Content-Encoding";
	private static final String ASYNC = "async";
	private static final String TASKID = "taskId";
	public static final String ETAG = "etag";
	private static final String TIMEOUT = "timeout";
	public static final String LOCALTION_CODE = "Location";
	public static final String CACHE_CONTROL = "Cache-Control";
	public static final String LAST_MODIFIED = "Last-Modified";
	
	@Override
	public void fillInApiContext(InnerInvokeResult innerInvokeResult,ApiContext apiContext){
		InvokeSuccessResult invokeSuccessResult = (InvokeSuccessResult)innerInvokeResult;
		if (null == invokeSuccessResult){
			return;
		}
		
		MessageResponse mesRes = invokeSuccessResult.getMessageResponse();
		// Without a message response nothing is written, not even ret.
		if (null == mesRes){
			return;
		}
		
		apiContext.getResponse().setRet(mesRes.getRet());
		String output = mesRes.getJson();
		// Blank JSON keeps any body that is already set.
		if (!StringUtil.isBlank(output)){
			apiContext.getMtopResponse().setBody(output);
		}
		
		//业务执行完之后去除nonSerializeType
		CommonUtil.convert2NonSerializeType(apiContext.getRequest());
		
		//status code
		int statusCode = mesRes.getHttpStatusCode();
		// Only codes from 100 to 599 are converted; if the conversion throws, the error is logged
		// and the previous status code is kept.
		if(statusCode >= 100 && statusCode < 600){
			try {
				apiContext.getMtopResponse().setStatusCode(HttpStatus.valueOf(statusCode));
			} catch (Exception e) {
				LOGGER.error("[InvokeSuccessResProcessor] convert statusCode failed, statusCode:" + statusCode, e);
			}
		}
		
		//header
		if(LangUtil.isNotEmpty(mesRes.getHeaders())){
			for(Map.Entry<String, String> entry : mesRes.getHeaders().entrySet()){
				String headerName = entry.getKey();
				String headerVal = entry.getValue();
				// Each header is added under its possibly prefixed name, with its value unchanged.
				apiContext.getMtopResponse().getHeaders().add(prefixHeaderName(headerName),headerVal);
			}
		}
		
		//mapping Code
		apiContext.getResponse().setMappingCode(mesRes.getMappingCode());
	}
	
	/**
	 * Holds the lower-cased names of headers that keep their name without the prefix; incoming
	 * names are lower-cased before the check, so the match ignores case.
	 */
	private static Set<String> ignorePrefixHttpHeaders = new HashSet<String>();
    static{
    	ignorePrefixHttpHeaders.add(LAST_MODIFIED.toLowerCase());
    	ignorePrefixHttpHeaders.add(CACHE_CONTROL.toLowerCase());
    	ignorePrefixHttpHeaders.add(ASYNC.toLowerCase());
    	ignorePrefixHttpHeaders.add(TASKID.toLowerCase());
    	ignorePrefixHttpHeaders.add(TIMEOUT.toLowerCase());
    	ignorePrefixHttpHeaders.add(LOCALTION_CODE.toLowerCase());
    	ignorePrefixHttpHeaders.add(ETAG.toLowerCase());
    	ignorePrefixHttpHeaders.add(CONTENT_ENCODING.toLowerCase());
    }

	public static final String prefixHeaderName(String headerName){
		// Null or blank names are returned unchanged.
		if(StringUtil.isBlank(headerName)){
			return headerName;
		}
		// Names that already start with "MTOP-" or "m-" (case-sensitive) or that are in the ignore
		// set stay as they are. For example, "ETag" stays "ETag", "X-Trace" becomes
		// "MTOP-X-Trace", and "mtop-x" becomes "MTOP-mtop-x".
		if(headerName.startsWith(MTOP_HEADER_PREFIX)
				|| headerName.startsWith(M_HEADER_PREFIX)
				|| ignorePrefixHttpHeaders.contains(headerName.toLowerCase())){
			return headerName;
		}
		StringBuilder headerNameBuilder = new StringBuilder();
		headerNameBuilder.append(MTOP_HEADER_PREFIX).append(headerName);
		return headerNameBuilder.toString();
	}
}
