/*
 * Callback that receives the raw text of each new forbidden-user rule.
 */
package com.ali.unit.rule;

/**
 * 禁用用户规则监听：收到新的禁用用户规则原文
 */
public interface RouterForbiddenListener {

	void onChanged(String forbiddenUserRule);
}
