/*
 * Key names for request attributes other than the matching conditions, such as device and network
 * details, signature, session and activity id.
 */
package com.taobao.mtee.constants;

public class ExtraParamKey {
	// 除了使用条件外的其他参数
	public static final String EXT_ATTR_IMEI = "imei";
	public static final String EXT_ATTR_IMSI = "imsi";
	public static final String EXT_ATTR_V = "v";
	public static final String EXT_ATTR_E = "e";
	public static final String EXT_ATTR_S = "s";

	public static final String EXT_ATTR_NET_TYPE = "nettype";
	public static final String EXT_ATTR_NQ = "nq";
	public static final String EXT_ATTR_PV = "pv";
	public static final String EXT_ATTR_DEVID = "devid";
	public static final String EXT_ATTR_SID = "sid";
	public static final String EXT_ATTR_SIGN = "sign";
	public static final String EXT_ATTR_TTID = "ttid";
	public static final String EXT_ATTR_ACTIVITY_ID = "activityId";
	public static final String OTHER_PARAM_FOR_CENTER = "otherParam";

}
