/*
 * Joins an error code and message into one string with "::" between them, e.g. ("E1", "bad") gives
 * "E1::bad".
 */
package com.taobao.mtop.api.util;

public final class CommonUtil {
	/**
	 * 格式化异常组装返回
	 */
	public static String getRet(String errorCode, String errorMessage) {
		StringBuilder retBuilder = new StringBuilder();
		retBuilder.append(errorCode);
		retBuilder.append("::");
		retBuilder.append(errorMessage);
		return retBuilder.toString();
	}
	
	
	private CommonUtil() {}
}
