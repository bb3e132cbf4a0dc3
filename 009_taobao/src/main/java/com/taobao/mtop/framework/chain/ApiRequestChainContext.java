package com.taobao.mtop.framework.chain;

import com.taobao.mtop.framework.chain.exception.ApiRequestChainException;

/**
 * 请求链上下文（请求对象）
 * 
 */
public interface ApiRequestChainContext extends ApiRequestChainState {
	
	/**
	 * 进入下一级
	 * 
	 * @throws ApiRequestChainException
	 */
	void invokeNext() throws IllegalStateException, ApiRequestChainException;
	
	/**
	 * 跳转到当前请求链的某个处理过程
	 * 
	 * @param label 目标处理过程的标签，如"#TOP"
	 */
	void jumpToHandlerInCurrentRequestChain(String label);

	/**
	 * 中断当前请求链
	 * 
	 * @param index
	 *            请求链下标
	 */
	void breakRequestChain(int index);
	
	/**
	 * 中断当前请求链
	 * 
	 * @see ApiRequestChainContext#breakRequestChain(int)
	 * 
	 * @param label
	 *            请求链标签，如"#TOP"
	 */
	void breakRequestChain(String label);

}
