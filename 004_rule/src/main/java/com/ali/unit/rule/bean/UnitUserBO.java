/*
 * Holds a parsed user routing rule: a map from explicit user id to unit name, and a list of ranges
 * that UnitUtil.parseUnitUserRules keeps in ascending max order. Each part stays null until that
 * parser meets the first item of its kind, so readers must check for null.
 */
package com.ali.unit.rule.bean;

import java.util.List;
import java.util.Map;

/**
 * 解析后的用户路由规则：指定用户id到单元，以及按max升序排列的用户范围。没有对应规则时为null
 */
public class UnitUserBO {

	private Map<Long, String> userActualIdUnitNameMap = null;

	private List<UnitUserRangeBO> userRangeList = null;

	public Map<Long, String> getUserActualIdUnitNameMap() {
		return userActualIdUnitNameMap;
	}

	public void setUserActualIdUnitNameMap(final Map<Long, String> userActualIdUnitNameMap) {
		this.userActualIdUnitNameMap = userActualIdUnitNameMap;
	}

	public List<UnitUserRangeBO> getUserRangeList() {
		return userRangeList;
	}

	public void setUserRangeList(final List<UnitUserRangeBO> userRangeList) {
		this.userRangeList = userRangeList;
	}

	@Override
	public String toString() {
		return "UnitUserBO{userActualIdUnitNameMap=" + userActualIdUnitNameMap
				+ ", userRangeList=" + userRangeList + "}";
	}
}
