package com.taobao.top.client.service;

import com.taobao.top.client.domain.TopRequest;
import com.taobao.top.client.domain.TopResponse;

/**
 * TOP business层向网关发送请求的接口
 *
 */
public interface TOPGatewayService{

	/**
	 * 与网关交互的接口
	 */
	public TopResponse invoke(TopRequest top);
}
