package com.ali.unit.rule.listener;

import java.util.List;
import java.util.Map;

/**
 * IP单元监听：注册时收到所监听IP的单元，之后只收到单元变化了的IP
 */
public interface RouterIpListener {

	/**
	 * @return 需要监听的IP列表
	 */
	List<String> getIps();

	/**
	 * @param ipUnitMap IP到单元名
	 */
	void onChanged(Map<String, String> ipUnitMap);
}
