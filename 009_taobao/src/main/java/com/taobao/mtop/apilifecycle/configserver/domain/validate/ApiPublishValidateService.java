package com.taobao.mtop.apilifecycle.configserver.domain.validate;

import java.util.List;

/**
 * 发布验证服务接口（用于发布API的验证）
 */
public interface ApiPublishValidateService {

	/**
	 * 根据接口方应用名查询所有接口
	 * @param appName 接口方应用名
	 * @param realPublishEnv MTOP发布环境
	 * @return API列表
	 */
	public List<String> queryApiByAppName(String appName, String realPublishEnv);
	
	/**
	 * 查询所有在线接口
	 * @param realPublishEnv MTOP发布环境
	 * @return API列表
	 */
	public List<String> queryOnlineApis(String realPublishEnv);
	
	/**
	 * 确认发布消息
	 * 
	 * @param confirmMsg 确认消息
	 * @return 确认结果
	 */
	public boolean confirmPublishMessage(ConfirmMessage confirmMsg);

}
