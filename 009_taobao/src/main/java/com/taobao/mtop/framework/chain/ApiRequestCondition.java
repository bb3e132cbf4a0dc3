package com.taobao.mtop.framework.chain;

/**
 * 自定义请求状态接口
 * 
 */
public interface ApiRequestCondition {
	
	/**
	 * 某个条件是否接受
	 * 
	 * @return supports boolean type
	 */
	boolean supports(ApiRequestChainState state);

}
