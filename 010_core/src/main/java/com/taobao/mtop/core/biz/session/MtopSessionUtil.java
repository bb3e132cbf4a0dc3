/*
 * Holds stateless static helpers that move data between the framework's own request and response
 * objects and the session SPI types. Outgoing, it turns an MtopRequest into an MSessionRequest for
 * the session service. Incoming, it writes an interrupt response (cookies, headers, content type,
 * status and body) onto the context's MtopResponse and maps an MSession onto a WapSession. It also
 * sets H5 sids from the session, checks sids against the session, and chooses the next handler
 * when the session service fails.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.api.util.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopResponse;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.helper.EntranceTypeHelper;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop2.spi.domain.MCookie;
import com.taobao.mtop2.spi.domain.MHttpStatusCode;
import com.taobao.mtop2.spi.domain.MInterruptResponse;
import com.taobao.mtop2.spi.domain.MSession;
import com.taobao.mtop2.spi.domain.MSessionRequest;
import com.taobao.mtop2.spi.util.MSessionUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class MtopSessionUtil {
	
	/**
	 * Each part of the interrupt response is applied only when present: a blank content type or
	 * body, or a null status code, leaves whatever the MtopResponse already held.
	 */
	public static void outputInterruptResponse(MInterruptResponse mInterruptResponse, ApiContext context) {
		MtopResponse mtopResponse = context.getMtopResponse();
		MCookie[] mCookies = mInterruptResponse.getCookies();
		Map<String, String> headers = mInterruptResponse.getHeaders();
		// Cookies and headers are written before the content type, status and body.
		outputHeadersAndCookies(context,headers, mCookies);

		//contentType  
		String contentType = mInterruptResponse.getContentType();  
        if(StringUtil.isNotBlank(contentType)) {  
        	// The content type is added as an ordinary header, after any headers copied from the
        	// interrupt response.
        	mtopResponse.getHeaders().add("Content-Type", contentType);  
        }
        //statusCode
        MHttpStatusCode mHttpStatusCode = mInterruptResponse.getStatusCode();  
        if(null != mHttpStatusCode) {  
        	mtopResponse.setHttpStatusCode(mHttpStatusCode.getCode());  
        } 
        //httpBody
        String httpBody = mInterruptResponse.getHttpBody();
        if(StringUtil.isNotBlank(httpBody)) {  
        	mtopResponse.setBody(httpBody);
        }
	}

	/**
	 * Null or empty cookie arrays and header maps are skipped.
	 */
	public static void outputHeadersAndCookies(ApiContext context, Map<String, String> headers, MCookie[] mCookies) {
		MtopResponse mtopResponse = context.getMtopResponse();
		//先设置cookie
		if(LangUtil.isNotEmpty(mCookies)) {
			for(MCookie mCookie : mCookies) {  
                 // Each SPI cookie is copied attribute by attribute (domain, httpOnly, maxAge,
                 // path, comment, secure) into a new MtopCookie.
                 MtopCookie cookie = new MtopCookie(mCookie.getName(), mCookie.getValue());  
                 cookie.setDomain(mCookie.getDomain());  
                 cookie.setHttpOnly(mCookie.isHttpOnly());  
                 cookie.setMaxAge(mCookie.getMaxAge());  
                 cookie.setPath(mCookie.getPath());  
                 cookie.setComment(mCookie.getComment());  
                 cookie.setSecure(mCookie.isSecure());  
  
                 mtopResponse.addCookie(cookie);  
             } 
		}
		if(LangUtil.isNotEmpty(headers)) {
			//再设置header,以防被覆盖
	        Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();  
	        while(iterator.hasNext()) {  
	            Entry<String, String> entry = iterator.next();  
	            String headerName = entry.getKey();  
	            String headerValue = entry.getValue();  
	            // Entries with a blank header name are dropped; a blank value under a valid name
	            // is still added.
	            if(StringUtil.isNotBlank(headerName)) {  
	            	mtopResponse.getHeaders().add(headerName, headerValue);  
	            }  
	        }
		}
	}

	/**
	 * 检查Sid是否由于安全原因导致Session失效
	 * @param mSession
	 * @param apiRequest
	 * @return
	 */
	public static final boolean checkIfSidHasSecurityProblem(MSession mSession, ApiRequest apiRequest) {
		// Returns false for missing input, so a null session or request never counts as a sid
		// problem.
		if(null == mSession || null == apiRequest) return false;
		// Only logged-in sessions are compared. The comparison ignores case, so "ABC" and "abc"
		// match, while a null request sid counts as a mismatch and returns true.
		if(MSessionUtil.isLogined(mSession)) {
			String sidFromSession = mSession.getSessionId();
			String sidFromRequest = apiRequest.getSid();
			if(!sidFromSession.equalsIgnoreCase(sidFromRequest)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 处理Session Service 故障
	 * 
	 * @param context
	 * @return
	 */
	public static ApiRequestHandlerResult handleSessionServiceFault(ApiContext context) {
		// When the API requires a session, the fault error is put on the invoke result and control
		// jumps to the view handler. Otherwise the chain goes on and the API runs without a
		// session.
		if (SessionType.REQUIRED == context.getController().getSessionType()) {// 需要Session时才处理Session
			context.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_SERVICE_FAULT.getErrorRet());
			return ApiRequestHandlerResult.VIEW_HANDLER;// 需要Session时又无法获取Session，所以ApiHandler没办法执行
		}
		return ApiRequestHandlerResult.NEXT_HANDLER;
	}

	/**
	 * 初始化sid用于WAP安全校验(sid的作用是证明已经登录)<br>
	 * H5请求时，以Session的sessionId作为sid与visitorSid
	 * 
	 * @param request
	 * @param mSession
	 */
	public static void initSidForH5(ApiRequest request, MSession mSession) {
		// Non-H5 requests are left untouched. For H5 requests both sid and visitorSid take the
		// session id, and mSession must not be null.
		if (EntranceTypeHelper.checkIfH5Request(request.getEntranceType())) {
			request.setSid(mSession.getSessionId());
			request.setVisitorSid(mSession.getSessionId());
		}
	}

	/**
	 * 对象属性转换<br>
	 * 只转换nick、userNumId、key、mainAccountUserNumbId<br>
	 * 
	 * @param mSession
	 * @return
	 */
	public static WapSession convert2WapSession(MSession mSession) {
		// Fields other than the four copied here, such as sessionType, stay at their WapSession
		// defaults.
		if(null==mSession)return null;
		WapSession wapSession = new WapSession();
		wapSession.setKey(mSession.getSessionId());
		wapSession.setUserNumId(mSession.getUserId());
		wapSession.setNick(mSession.getNick());
		wapSession.setMainAccountUserNumbId(mSession.getMainAccountUserId());
		return wapSession;
	}

	public static final MSessionRequest convert2MSessionRequest(MtopRequest mtopRequest) {
		MSessionRequest mSessionRequest = new MSessionRequest();

		// The session request gets the request's unmodifiable header view rather than a mutable
		// map.
		mSessionRequest.setHeaders(mtopRequest.getUnmodifiableHeaders());
		MtopCookie[] mtopCookies = mtopRequest.getCookies();
		if(LangUtil.isNotEmpty(mtopCookies)){
			// The array is sized for every cookie, but a cookie whose MCookie construction throws
			// is logged and skipped. Filled slots stay contiguous because count only advances on
			// success.
			int cookieLength = mtopCookies.length;
			MCookie[] mCookies = new MCookie[cookieLength];
			int count = 0;
			for(MtopCookie cookie:mtopCookies){
				try{
					mCookies[count] = new MCookie(cookie.getName(), cookie.getValue());
					count++;
				}catch(Exception e){
					LOGGER.error("[HsfSessionSPI] convert2MSessionRequest failed",e);
				}
			}
			// The array is trimmed to the cookies actually converted: with 3 cookies and one
			// failure, count is 2 and a 2-element copy is set, so the session request never sees
			// null slots.
			if(count<cookieLength){
				MCookie[] fixMCookies = new MCookie[count];
				System.arraycopy(mCookies, 0, fixMCookies, 0, count);
				mSessionRequest.setCookies(fixMCookies);
			}else{
				mSessionRequest.setCookies(mCookies);
			}
		}
		mSessionRequest.setQueryString(mtopRequest.getQueryString());
		mSessionRequest.setMethod(mtopRequest.getHttpMethod());
		mSessionRequest.setRemoteAddr(mtopRequest.getRemoteAddr());
		mSessionRequest.setRequestURI(mtopRequest.getRequestURI());
		mSessionRequest.setRequestURL(mtopRequest.getRequestURL());
		mSessionRequest.setSecure(mtopRequest.isSecure());
		mSessionRequest.setServerName(mtopRequest.getServerName());

		return mSessionRequest;
	}

	/**
	 * Splits on commas, drops blank items and trims the rest, so " a, b,,a " gives {"a","b"}.
	 * Duplicates collapse, and blank or null input gives an empty set that the caller can modify.
	 */
	public static final Set<String> convert2Set(String strings) {
		Set<String> set = new HashSet<String>();
		if (StringUtil.isBlank(strings)) {
			return set;
		}
		String[] items = strings.split(",");
		for (String item : items) {
			if (!StringUtil.isBlank(item)) {
				set.add(item.trim());
			}
		}
		return set;
	}
	
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

	private MtopSessionUtil() {
		super();
	}
}
