package com.ali.unit.rule;

import java.util.List;
import java.util.Map;

/**
 * 单元IP规则观察者：单元IP规则变化时被通知
 */
public interface RouterObserver {

	/**
	 * @param unitIPRules 单元名到IP规则列表，无规则时为null
	 * @return 处理成功返回true
	 */
	boolean onUnitIPRuleChanged(Map<String, List<String>> unitIPRules);
}
