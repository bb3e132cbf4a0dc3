/*
 * Wraps one send outcome: a CsiSendResultEnum code and an optional message.
 */
package com.taobao.csi.csi_common;

/**
 * 管壁发送对象的结果,result应该不会为null
 *
 */
public class CsiSendResult{
	private CsiSendResultEnum csiSendResultEnum;
	private String msg;
	public CsiSendResult(CsiSendResultEnum csiSendResultEnum){
		this.csiSendResultEnum = csiSendResultEnum;
	}
	public String getCode() {
		// Returns "" for a null enum, whereas toString and isSuccess call it directly and need it
		// non-null.
		return null == this.csiSendResultEnum ? "" : this.csiSendResultEnum.name();
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getMsg() {
		return msg;
	}
	public String toString(){
		return "Code:" + this.csiSendResultEnum.toString() + ", msg:" + this.msg;
	}
	/**
	 * @descri: 是否消息管壁发送成功,true为发送成功，否则为不成功
	 */
	public boolean isSuccess(){
		return this.csiSendResultEnum.equals(CsiSendResultEnum.SUCCESS);
	}	
}
