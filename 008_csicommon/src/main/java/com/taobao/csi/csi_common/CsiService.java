/*
 * Declares the sending contract: init may throw the RocketMQ client's MQClientException, and
 * metaqSend returns a CsiSendResult for one CsiObject. The business name and the first-, second-
 * and third-level product names are written and read through paired accessors.
 */
package com.taobao.csi.csi_common;

import com.alibaba.rocketmq.client.exception.MQClientException;

public interface CsiService {
	
	/**
	 * 初始化
	 */
	abstract public void init() throws MQClientException;
	/**
	 * 数据发送函数，返回发送对象攒到结果
	 * @param csiObject 待管壁的对象 
	 */
	abstract public CsiSendResult metaqSend(CsiObject csiObject);
	//设置业务名
	abstract public void setBusinessName(String businessName);
	
	//设置二级事业线
	abstract public void setSecondProductName(String secondProductName);
	
	//设置一级事业线
	abstract public void setFirstProductName(String firstProductName);
	
	//设置三级事业线
	abstract public void setThirdProductName(String thirdProductName);
	
	//获取一级事业线 
	abstract public String getFirstProductName();
	
	//获取二级事业线 
	abstract public String getSecondProductName();
	
	//获取三级事业线 
	abstract public String getThirdProductName();
	
	abstract public String getBusinessName();
	

}
