package com.taobao.mtop.framework.chain;

import com.taobao.mtop.framework.chain.exception.ApiRequestChainException;

/**
 * 请求类型定义：是工厂的产物。
 * 
 */
public interface ApiRequestFlow extends ApiRequestChainState {	
	
	/**
	 * 请求进入
	 * 
	 * @throws IllegalStateException 状态错误
	 * @throws ApiRequestChainException 请求链异常
	 */
	void invoke() throws IllegalStateException, ApiRequestChainException;

	/**
	 * 启动请求，并跳转到某处需要执行的函数。
	 * 
	 * @param label
	 *            需要跳转到的处理ID
	 */
	void invoke(String label) throws IllegalStateException, ApiRequestChainException,IllegalArgumentException;
	
}
