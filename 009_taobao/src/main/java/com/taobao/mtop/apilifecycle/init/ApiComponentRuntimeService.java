package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 动态增加删除ApiComponent的服务
 */
public interface ApiComponentRuntimeService {

	/**
	 * 动态增加一个ApiComponent
	 *
	 * @param component 动态增加的接口
	 * @return 增加是否成功
	 */
	boolean registerApiComponent(ApiComponent component);

	/**
	 * 动态删除一个ApiComponent
	 *
	 * @param apiName api的名字
	 * @param apiVersion api的版本
	 * @return 删除是否成功
	 */
	boolean deregisterApiComponent(String apiName, String apiVersion);
}
