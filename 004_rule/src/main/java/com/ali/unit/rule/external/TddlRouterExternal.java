/*
 * Always returns null from getCurrentUnitInSameDbMap, so callers must handle null.
 */
package com.ali.unit.rule.external;

/**
 * 数据库路由中与当前单元同库的单元映射. 该数据库路由不随本库发布, 未接入时为null
 */
public final class TddlRouterExternal {

	private TddlRouterExternal() {
	}

	public static Object getCurrentUnitInSameDbMap() {
		return null;
	}
}
