/*
 * Groups one unit's user rules in mutable lists of explicit ids and modulo ranges.
 * UnitUtil.parseUnitUserBOToUnitUserRule fills them by adding to the lists the getters return.
 */
package com.ali.unit.rule;

import com.ali.unit.rule.bean.UnitUserRangeBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个单元的用户路由规则（旧的按单元展示方式）：该单元的指定用户id和用户范围
 */
public class UnitUserRule {

	private final List<Long> userIds = new ArrayList<Long>();

	private final List<UnitUserRangeBO> userRangeList = new ArrayList<UnitUserRangeBO>();

	public List<Long> getUserIds() {
		return userIds;
	}

	public List<UnitUserRangeBO> getUserRangeList() {
		return userRangeList;
	}

	@Override
	public String toString() {
		return "userIds=" + userIds + ", userRanges=" + userRangeList;
	}
}
