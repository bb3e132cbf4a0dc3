/*
 * Callback told BEGIN when unit counts agree and END when forbidden rules clear.
 */
package com.ali.unit.rule;

/**
 * 单元数量监听：禁用规则期望的单元数与路由规则一致时收到BEGIN，禁用规则清空时收到END
 */
public interface RouterUnitsListener {

	enum STATUS {
		BEGIN, END
	}

	void onChanged(STATUS status);
}
