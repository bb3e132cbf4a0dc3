/*
 * Callback that receives the raw text of each new routing rule.
 */
package com.ali.unit.rule;

/**
 * 路由规则监听：收到新的路由规则原文
 */
public interface RouterRuleListener {

	void onChanged(String routerRule);
}
