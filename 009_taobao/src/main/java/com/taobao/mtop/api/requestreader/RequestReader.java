package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中各种属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public interface RequestReader {
	/**
	 * 获取返回值类型<br>
	 * 
	 * @return Class
	 */
	public Class getType();

	/**
	 * 设置返回值类型<br>
	 * 
	 * @param cl
	 */
	public void setType(Class cl);

	/**
	 * 读取属性值<br>
	 * 
	 * @param request
	 */
	public Object getValue(MessageRequest request);
}
