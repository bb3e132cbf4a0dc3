/*
 * Immutable range of a user rule, tested by UnitUtil.isUserIdInUnitUserBO. For example, user
 * 1234567 under %100 in 0..49 gives 4567 % 100 = 67, which lies outside the range.
 */
package com.ali.unit.rule.bean;

/**
 * 一段用户路由范围：用户id后四位对mod取余后落在[min,max]的用户属于unitName
 */
public class UnitUserRangeBO {

	private final String unitName;

	private final Long mod;

	private final Long min;

	private final Long max;

	public UnitUserRangeBO(final String unitName, final Long mod, final Long min, final Long max) {
		this.unitName = unitName;
		this.mod = mod;
		this.min = min;
		this.max = max;
	}

	public String getUnitName() {
		return unitName;
	}

	public Long getMod() {
		return mod;
	}

	public Long getMin() {
		return min;
	}

	public Long getMax() {
		return max;
	}

	@Override
	public String toString() {
		return unitName + ":%" + mod + " in " + min + ".." + max;
	}
}
