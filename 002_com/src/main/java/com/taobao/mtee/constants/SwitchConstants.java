/*
 * Switch and configuration constants: a timeout, the fallback level, the config group and the
 * "off" value for flow control. Two nested interfaces hold the data ids of common config entries
 * and the keys inside multi-key config values.
 */
package com.taobao.mtee.constants;

/**
 * Interface fields are implicitly public static final, so an implementing class can use these
 * names unqualified.
 */
public interface SwitchConstants {  
	public static final long DIAMOND_MAX_TIMEOUT = 5000; 
	
	//以下3个变量用于配置中心内容获取失败后，流量降级的开关
	//获取数据失败，不进行风险控制
	public static final int DEFAULT_LEVEL = -1;
	//diamond分组
	public static final String GROUP_ID = "fmac";
	//流量控制的diamond值
	public static final String FLOW_CONTROL_CLOSE = "off";
	
	/**
	 * Data ids naming the config entries for flow-control switches, log switches, null or invalid
	 * result handling, and the MTEE3 traffic percentage.
	 */
	public static interface DiamondDataIdForCommon{
		
		/**
		 * 活动异常
		 */
		public static final String DATA_ID_RMB_ACTIVITY_INVOKE_MTEE_EXCEPTION = "rmb.common.activity.invoke.exception";
		
		/**
		 * JAQ加载sdk构造反馈值结构体的diamond dataId
		 */
		public static final String DATA_ID_FOR_JAQ_SDK = "jaq.sdk.construct.param";
		/**
		 * 存放总流量控制开关（全部都不走风控计算）
		 */
		public final static String DATA_ID_RMB_TOTAL_FLOW_CONTROL = "rmb.common.flow.control.total.switch";
		/**
		 * 单个活动的流量控制开关
		 */
		public final static String DATA_ID_RMB_SINGLE_ACTIVITY_FLOW_CONTROL = "rmb.common.flow.control.activity.switch";
		/**
		 * 是否允许客户端日志上报DIAMOND KEY
		 */
		public final static String DATA_ID_RMB_CLIENT_LOG_UPLOAD = "rmb.common.is.client.log.upload";
		/**
		 * 当mtee返回值为空时，handler转换结果
		 */
		public final static String DATA_ID_RMB_NULL_RESULT_FROM_MTEE = "rmb.common.result.with.null.result.from.mtee";
		/**
		 * 当mtee返回返回结果不是JSON的风险值结果时，handler转换结果
		 */
		public final static String DATA_ID_RMB_INVALID_MTEE_RESULT = "rmb.common.result.with.invalid.mtee.result";
		/**
		 * rmb日志输出开关
		 */
		public final static String DATA_ID_RMB_LOG_OUTPUT = "rmb.common.log.enable";

		/**
		 * MTEE3版本调用百分比
		 */
		public final static String DATA_ID_FOR_MTEE3_FLOW_PERCENT = "rmb.activity.mtee3.flow.percent";
	}
	
	
	
	/**
	 * DIAMOND多key配置的KEY
	 */
	public static interface DiamondKey {
		/**
		 * DIAMOND分为多KEY的安全KEY
		 */
		public static final String KEY_IS_SAFE = "isSafe";
		/**
		 * DIAMOND分为多KEY的判断进不进风控KEY
		 */
		public static final String KEY_SAFE = "safe";
		/**
		 * DIAMOND分为多KEY的模拟级别KEY
		 */
		public static final String KEY_LEVEL = "level";
		/**
		 * DIAMOND分为多KEY的错误码KEY
		 */
		public static final String KEY_ERROR_CODE = "errorCode";
		/**
		 * DIAMOND分为多KEY的错误信息KEY
		 */
		public static final String KEY_ERROR_MSG = "errorMsg";
	}
}
