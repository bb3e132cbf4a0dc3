package com.taobao.mtop.commons.biz.domain.invoke;

/**
 * 内部调用后用于返回原始结果的抽象
 */
public interface InnerInvokeResult {

	/**
	 * 调用后的错误码
	 * @return
	 */
	public String getRet();
	
	/**
	 * 判断调用的结果是否是成功的
	 * @return
	 */
	public boolean isSuccess();
	
	/**
	 * 原始的output
	 * @return
	 */
	public String getOutput();
	
}
