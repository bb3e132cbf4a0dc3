package com.taobao.mtop.framework.chain;

/**
 * 自定义处理过程
 * 
 */
public interface ApiRequestHandler {
	
	/**
	 * 获取处理过程名字
	 * 
	 * @return handler name
	 */
	String getHandlerName();

	/**
	 * 处理过程的具体实现
	 * 
	 * @param context 请求链上下文
	 * 
	 * @throws Exception
	 */
	void invoke(ApiRequestChainContext context) throws Exception;

}
