/*
 * String keys under which request values are stored in the context. ParamComponent writes each
 * value under its toName, so a config toName must equal one of these strings for the value to be
 * found here.
 */
package com.taobao.mtee.constants;

/**
 * 用于存放请求参数的Context Key
 * 
 */
public class MteeCtxKey {

	public static final String ASAC = "asac";

	public static final String USER_ID = "userId";

	public static final String UMID = "umid";

	public static final String UMID_TOKEN = "umidToken";

	public static final String WUA = "wua";

	public static final String UA = "ua";

	public static final String REMOTE_IP = "remoteIp";

	public static final String APP_KEY = "appKey";

	public static final String T = "t";

	public static final String API = "api";

	public static final String WEB_BROWER_USER_AGENT = "userAgent";

	public static final String BUSINESS_GROUP = "businessGroup";

	public static final String ACTION_DATA = "actionData";

	public static final String ORDER_ID = "orderId";

	/**
	 * The value is spelled "alpyUserId", matching the toName in ParamComponent's sample config;
	 * the constant name and the string differ.
	 */
	public static final String ALIPAY_ID = "alpyUserId";

	public static final String EMAIL = "email";

	public static final String MOBILE = "mobile";

	public static final String ID_CARD_NUMBER = "idCardNum";

	public static final String JAQ_SDK_VERSION = "jaq_sdk_version";

	public static final String IS_SAFE = "isSafe";

	/**
	 * 调用mtee后返回的结果中的应用名
	 */
	public static final String APPNAME_FROM_MTOP = "appNameFromMtop";

	/**
	 * 调用mtee后返回的结果中的应用版本
	 */
	public static final String APPVERSION_FROM_MTOP = "appVersionFromMtop";

}
