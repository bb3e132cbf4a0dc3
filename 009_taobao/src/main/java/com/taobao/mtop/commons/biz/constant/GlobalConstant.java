package com.taobao.mtop.commons.biz.constant;

import com.taobao.mtop.commons.biz.config.GlobalConfig;

import java.nio.charset.Charset;

/**
 * Constants shared by the gateway.
 */
public final class GlobalConstant {

	private GlobalConstant() {
	}

	/**
	 * Config centre group of the gateway's settings: the system property mtop.runtime.env when set
	 * before this class loads, else "mtop".
	 */
	public static final String MTOP_DIAMOND_GROUP = System.getProperty("mtop.runtime.env", "mtop");

	public static final Charset CHARSET_CLASS_UTF8 = Charset.forName("UTF-8");

	/**
	 * True when the running application is the central gateway itself ("mtop").
	 */
	public static boolean isRuntimeMtop() {
		return "mtop".equals(GlobalConfig.CURRENT_APP_NAME);
	}
}
