/*
 * Parses unit routing rule text into the structures the router reads, and tests membership against
 * them. parseUnitUserRules adds one unit's items to a shared UnitUserBO, so calling it once per
 * unit builds the whole rule. parseUnitUserBOToUnitUserRule regroups that object by unit, and
 * isUserIdInUnitUserBO tests a user against it. parseUnitIPRule checks and lists one unit's IP
 * prefixes, and parseUnitIPRulesToMap turns such a list into a tree keyed by segment.
 */
package com.ali.unit.rule.util;

import com.ali.unit.rule.UnitUserRule;
import com.ali.unit.rule.bean.UnitUserBO;
import com.ali.unit.rule.bean.UnitUserRangeBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 单元规则解析<br>
 * 用户规则: 逗号分隔的项, 每项是一个用户id(如 "12345"), 或一段范围 "%mod in min..max"
 * (用户id后四位对mod取余后落在[min,max], 如 "%100 in 0..49")<br>
 * IP规则: 逗号分隔的IP前缀, 按"."分段比较(如 "10.1" 匹配 10.1.x.x, 不匹配 10.10.x.x), 可写完整IP<br>
 */
public final class UnitUtil {

	private static final Pattern USER_ID_PATTERN = Pattern.compile("\\d+");

	/**
	 * Whitespace around "in" is required: "% 100 in 0 .. 49" matches, but "%100in0..49" does not.
	 */
	private static final Pattern USER_RANGE_PATTERN = Pattern
			.compile("%\\s*(\\d+)\\s+in\\s+(\\d+)\\s*\\.\\.\\s*(\\d+)");

	private static final Pattern IP_SEGMENT_PATTERN = Pattern.compile("\\d{1,3}");

	private UnitUtil() {
	}

	/**
	 * 是否是一个单元的规则段, 空段和unitdb段不是
	 */
	public static boolean isRightOneUnitStrInDiamond(final String unitStr) {
		if (StringUtils.isBlank(unitStr)) {
			return false;
		}
		// The check is case-insensitive and looks anywhere in the text.
		return !unitStr.toLowerCase().contains("unitdb");
	}

	/**
	 * 把一个单元的用户规则加入unitUserBO. 空规则返回false, 格式错误抛IllegalArgumentException.<br>
	 * 范围按max升序保存, Router按此顺序查找.
	 */
	public static boolean parseUnitUserRules(final UnitUserBO unitUserBO,
			final String unitName, final String rule) {
		if (StringUtils.isBlank(rule)) {
			return false;
		}
		// Items are trimmed but not skipped when empty, so "1,,2" throws, unlike the IP rule.
		for (final String item : rule.split(",")) {
			final String one = item.trim();
			if (USER_ID_PATTERN.matcher(one).matches()) {
				if (unitUserBO.getUserActualIdUnitNameMap() == null) {
					unitUserBO.setUserActualIdUnitNameMap(new HashMap<Long, String>());
				}
				// A user id listed by two units keeps the unit parsed last.
				unitUserBO.getUserActualIdUnitNameMap().put(Long.valueOf(one), unitName);
				continue;
			}
			final Matcher matcher = USER_RANGE_PATTERN.matcher(one);
			if (!matcher.matches()) {
				throw new IllegalArgumentException("user rule error, should be userId or %mod in min..max, now is: " + one);
			}
			// Digit runs too long for a long throw NumberFormatException, which is also an
			// IllegalArgumentException.
			final Long mod = Long.valueOf(matcher.group(1));
			final Long min = Long.valueOf(matcher.group(2));
			final Long max = Long.valueOf(matcher.group(3));
			// mod must be positive because isUserIdInUnitUserBO divides by it.
			if (mod <= 0 || min > max) {
				throw new IllegalArgumentException("user rule error, mod must be positive and min not above max, now is: " + one);
			}
			if (unitUserBO.getUserRangeList() == null) {
				unitUserBO.setUserRangeList(new ArrayList<UnitUserRangeBO>());
			}
			final List<UnitUserRangeBO> rangeList = unitUserBO.getUserRangeList();
			// Inserts after every range whose max is not above the new one, so ties keep parse
			// order: existing maxes 49 and 99 plus a new 49 give 49, the new 49, then 99.
			int index = 0;
			while (index < rangeList.size() && rangeList.get(index).getMax() <= max) {
				index++;
			}
			rangeList.add(index, new UnitUserRangeBO(unitName, mod, min, max));
		}
		return true;
	}

	/**
	 * 解析IP规则为IP前缀列表, 空规则返回null
	 */
	public static List<String> parseUnitIPRule(final String ipRule) {
		if (StringUtils.isBlank(ipRule)) {
			return null;
		}
		final List<String> ips = new ArrayList<String>();
		for (final String item : ipRule.split(",")) {
			final String ip = item.trim();
			if (ip.length() == 0) {
				continue;
			}
			final String[] segments = ip.split("\\.");
			// Dots alone, such as "...", split to an empty array and are rejected, as are more
			// than four segments.
			if (segments.length == 0 || segments.length > 4) {
				throw new IllegalArgumentException("ip rule error, should be ip prefixes like 10.1,10.2.3, now is: " + ipRule);
			}
			for (final String segment : segments) {
				if (!IP_SEGMENT_PATTERN.matcher(segment).matches()) {
					throw new IllegalArgumentException("ip rule error, should be ip prefixes like 10.1,10.2.3, now is: " + ipRule);
				}
			}
			ips.add(ip);
		}
		return ips;
	}

	/**
	 * IP前缀列表转为逐段嵌套的map, 空map表示前缀到此结束, 其余各段都匹配.
	 * 较短的前缀覆盖以它开头的较长前缀.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> parseUnitIPRulesToMap(final List<String> ips) {
		// Example: 10.1.2, then 10.1, then 10.2.3 gives {10={1={}, 2={3={}}}}. A longer prefix
		// under an existing leaf is dropped at the break, and a shorter prefix added later
		// replaces the longer one's subtree with an empty leaf, so input order does not change the
		// result.
		final Map<String, Object> root = new HashMap<String, Object>();
		if (ips == null) {
			return root;
		}
		for (final String ip : ips) {
			final String[] segments = ip.trim().split("\\.");
			Map<String, Object> node = root;
			boolean covered = false;
			for (int i = 0; i < segments.length - 1; i++) {
				Map<String, Object> child = (Map<String, Object>) node.get(segments[i]);
				if (child == null) {
					child = new HashMap<String, Object>();
					node.put(segments[i], child);
				} else if (child.isEmpty()) {
					covered = true;
					break;
				}
				node = child;
			}
			if (!covered) {
				node.put(segments[segments.length - 1], new HashMap<String, Object>());
			}
		}
		return root;
	}

	/**
	 * 按单元分组的用户规则
	 */
	public static Map<String, UnitUserRule> parseUnitUserBOToUnitUserRule(final UnitUserBO unitUserBO) {
		// Units appear in the order first seen: units with ranges first, in ascending max order,
		// then units with only ids, in HashMap order.
		final Map<String, UnitUserRule> rules = new LinkedHashMap<String, UnitUserRule>();
		if (unitUserBO.getUserRangeList() != null) {
			for (final UnitUserRangeBO range : unitUserBO.getUserRangeList()) {
				unitUserRule(rules, range.getUnitName()).getUserRangeList().add(range);
			}
		}
		if (unitUserBO.getUserActualIdUnitNameMap() != null) {
			for (final Map.Entry<Long, String> entry : unitUserBO.getUserActualIdUnitNameMap().entrySet()) {
				unitUserRule(rules, entry.getValue()).getUserIds().add(entry.getKey());
			}
		}
		return rules;
	}

	/**
	 * 用户是否在规则中: 是指定用户id, 或落在任一范围内. unitName不为null时只看该单元的规则
	 */
	public static boolean isUserIdInUnitUserBO(final long userId, final UnitUserBO unitUserBO,
			final String unitName) {
		final Map<Long, String> idMap = unitUserBO.getUserActualIdUnitNameMap();
		// An id mapped to another unit does not end the search; the ranges are still checked.
		if (idMap != null && idMap.containsKey(userId)
				&& (unitName == null || unitName.equals(idMap.get(userId)))) {
			return true;
		}
		final List<UnitUserRangeBO> rangeList = unitUserBO.getUserRangeList();
		if (rangeList == null) {
			return false;
		}
		for (final UnitUserRangeBO range : rangeList) {
			// A negative id gives a negative remainder, which no parsed range admits, since min is
			// never negative.
			final long value = (userId % 10000) % range.getMod();
			if (value >= range.getMin() && value <= range.getMax()
					&& (unitName == null || unitName.equals(range.getUnitName()))) {
				return true;
			}
		}
		return false;
	}

	private static UnitUserRule unitUserRule(final Map<String, UnitUserRule> rules, final String unitName) {
		UnitUserRule rule = rules.get(unitName);
		if (rule == null) {
			rule = new UnitUserRule();
			rules.put(unitName, rule);
		}
		return rule;
	}
}
