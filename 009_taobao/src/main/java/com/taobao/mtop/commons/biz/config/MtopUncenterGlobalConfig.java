package com.taobao.mtop.commons.biz.config;

/**
 * Addresses of the central services used when the plug-in is not the central gateway.
 */
public final class MtopUncenterGlobalConfig {

	private MtopUncenterGlobalConfig() {
	}

	/**
	 * Base URL of the API data centre: the system property mtop.dc.url, on this machine by default.
	 */
	public static String getMtopDcURL() {
		return System.getProperty("mtop.dc.url", "http://127.0.0.1:7001");
	}
}
