/*
 * Keeps a screen event name as a request attribute and reads it back. Setting one that
 * StringUtil.trimToNull turns to null removes the attribute instead.
 */
package com.taobao.mtop.commons.utils.internal;

import com.taobao.mtop.commons.utils.StringUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * 获取与设置screen event
 * 
 */
public class ScreenEventUtil {
	static final String SCREEN_EVENT_KEY = "_screen_event_";

	public static String getEventName(HttpServletRequest request) {
		Object savedEvent = request.getAttribute(SCREEN_EVENT_KEY);
		// A value under this key that is not a String counts as no event, giving null.
		if (savedEvent instanceof String) {
		    return (String) savedEvent;
		}
		return null;
	}

	public static void setEventName(HttpServletRequest request, String event) {
		event = StringUtil.trimToNull(event);
		if (event == null) {
		    request.removeAttribute(SCREEN_EVENT_KEY);
		} else {
		    request.setAttribute(SCREEN_EVENT_KEY, event);
		}
	}
}
