package com.taobao.mtop.framework.chain;

/**
 * 请求链（责任链）定义接口：是一个工厂.
 * 
 */
public interface ApiRequestChain {
    
    /**
     * Label given as the example target for jump and break calls in ApiRequestChainContext.
     */
    String TOP_LABEL = "#TOP";

	/**
	 * 获取识别一个RequestChain的标签。
	 * 
	 * @return chain label.
	 */
	String getLabel();
	
	/**
	 * 生成请求。
	 * 
	 * @return api request.
	 */
	ApiRequestFlow newRequest();
	
	/**
	 * 基于给定的请求链上下文生成请求。
	 * 
	 * @param context 请求链上下文
	 * 
	 * @return api request.
	 */
	ApiRequestFlow newRequest(ApiRequestChainContext context);
}
