package com.taobao.mtop.framework.chain;

/**
 * 请求链状态实体（一个处理过程）.
 * 
 */
public interface ApiRequestChainState {
	
	/**
	 * 获取链层级
	 * 
	 * @return level
	 */
	int level();
	
	/**
	 * 获取处理链当前的下标
	 * 
	 * @return index
	 */
	int index();
	
	/**
	 * 获取当前请求链执行函数的名称
	 * 
	 * @return current handler name
	 */
	String currentHandlerName();
	
	/**
	 * 获取到处理节点的索引
	 * 
	 * @param label
	 * @return index of the handler
	 */
	int findLabel(String label);
	
	/**
	 * 请求链是否已经在中途断开
	 * 
	 * @see ApiRequestChainContext#breakRequestChain(int)
	 * 
	 * @return is broken
	 */
	boolean isBroken();
	
	/**
	 * 请求链是否执行完毕
	 * 
	 * @return is finished
	 */
	boolean isFinished();

	/**
	 * 获取属性
	 * 
	 * @param key 属性key
	 * 
	 * @return attribute object
	 */
	Object getAttribute(String key);

	/**
	 * 设置属性
	 * 
	 * @param key   属性key
	 * @param value 具体属性对象
	 */
	void setAttribute(String key, Object value);

	/**
	 * 移除属性
	 * 
	 * @param key 属性key
	 */
	void removeAttribute(String key);
}
