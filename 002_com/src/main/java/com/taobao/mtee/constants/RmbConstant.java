/*
 * Constants for the risk-service client: event codes, the asac length used to tell new from old
 * formats, service version key and values, and QPS key names. ASAC_TYPE_INDEX 1 is the zero-based
 * position of the asac's second character. That character is compared with 'D' for a data service
 * point and 'A' for a business service point. Also holds the international asac prefix, the invoke
 * method code, the Base64 charset and the client flag value.
 */
package com.taobao.mtee.constants;

public class RmbConstant {
	/**
	 * HB(蚂蚁HI行为安全)的事件号
	 */
	public static final String HB_EVENT_CODE = "hb_base_latour_hsf_event";

	/**
	 * 数据服务的事件号
	 */
	public static final String DATA_SERVICE_EVENT_CODE = "Rmb_Security_Data_Service";

	/**
	 * 区分新老asac长度
	 */
	public static final int NEW_ASAC_LENGTH = 22;
	/**
	 * 风控服务版本key
	 */
	public static final String RMB_SERVICE_VERSON_KEY = "rmbApiVersion";
	/**
	 * 风控服务旧版本号
	 */
	public static final String RMB_OLD_SERVICE_VERSON = "V1.0";
	/**
	 * 风控服务新版本号
	 */
	public static final String RMB_NEW_SERVICE_VERSON = "V2.0";
	/**
	 * 无具体版本号 即传null
	 */
	public static final String RMB_SERVICE_VERSON_NONE = "none";
	/**
	 * 风控调用数据服务点的所有qps key
	 */
	public static final String RMB_DATA_SERVICE_ALL_QPS = "rmbDataServiceAllQps";

	/**
	 * mtee rmb活动，全部流量qps key
	 * 
	 */
	public static final String RMB_ACTIVITY_ALL_QPS = "RmbActivityAllQps";

	// 第2位是asac的类型(分为数据服务和业务服务两种类型)
	public static final int ASAC_TYPE_INDEX = 1;

	// 数据服务点类型
	public static final char DATA_SERVICE_TYPE = 'D';

	// 业务服务点类型
	public static final char ACTIVITY_TYPE_ = 'A';

	// 风控国际化版本的asac的前缀
	public static final String INTL_ASAC_PREFIX = "1E";

	/**
	 * 调用mtee风控请求参数的http method，1:表示原接口,2:表示lite版接口
	 */
	public static final int HTTP_METHOD_INVOKE_MTEE = 1;

	/**
	 * b64解密编码
	 */
	public static final String BASE64_CHARSET = "UTF-8";

	/**
	 * 客户端是否记录日志.1:表示记录
	 */
	public static final int IS_CLIENT_BLOCKED = 1;

}
