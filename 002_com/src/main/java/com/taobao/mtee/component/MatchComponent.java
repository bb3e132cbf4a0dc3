/*
 * Pattern filter that passes a request when any configured parameter matches any of its patterns.
 * The pattern map is keyed first by a request-part name, resolved through RequestEnum.getType,
 * then by parameter name, with a list of patterns for each parameter.
 * ParameterUtil.getParamFromRequest fetches each value. Each pattern is tried first as an exact
 * string match, then as a case-insensitive regex that must cover the whole value.
 */
package com.taobao.mtee.component;

import com.taobao.mtee.util.ParameterUtil;
import com.taobao.mtee.util.RequestEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MatchComponent extends BaseComponent {

	public static final String KEY = "pattern";
	
	/**
	 * pattern规则
	 */
	private Map<String, Map<String, List<String>>> patternMap = new HashMap<String, Map<String, List<String>>>();

	public MatchComponent(int index) {
		super(index);
	}

	/**
	 * 无参构造函数，用于无参构造创建组件工厂
	 */
	public MatchComponent() {
	}

	public static boolean accurateMatch(String param, String pattern) {
		if (param.equals(pattern)) {
			return true;
		}
		return false;
	}

	public static boolean regexMatch(String param, String pattern) {
		// The pattern is compiled on every call. For example, value "ABC" against pattern "abc"
		// fails the exact match but passes here.
		return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(param).matches();
	}

	@Override
	public void initAndRefresh(Object param) {
		try {
			Map<String, Object> map = (Map<String, Object>) param;
			setIndex(Integer.parseInt(String.valueOf(map.get(INDEX))));
			// A configuration without a "pattern" key sets the map to null, so execute then throws
			// on its first loop and returns false.
			setPatternMap((Map<String, Map<String, List<String>>>) map.get(KEY));
		} catch (Exception e) {
			setIndex(-999);
			expHandler.takeExp("UrlPatternComponent.initAndRefresh",
					"error occurs when init UrlPatternComponent with param : " + param, e);
		}
	}

	@Override
	public boolean execute(Map<String, Object> request, Map<String, Object> ctx, Map<String, Object> responseContext) {
		try {
			for (Map.Entry<String, Map<String, List<String>>> entry : this.patternMap.entrySet()) {
				for (Map.Entry<String, List<String>> subEntry : entry.getValue().entrySet()) {
					// A missing parameter matches no pattern.
					Object value = ParameterUtil.getParamFromRequest(request,
							RequestEnum.getType(entry.getKey()), subEntry.getKey());
					String param = String.valueOf(value);
					// The first match returns true at once, so later entries are not examined.
					for (int i = 0; value != null && i < subEntry.getValue().size(); i++) {
						String pattern = subEntry.getValue().get(i);
						if (accurateMatch(param, pattern)) {
							return true;
						}
						
						if (regexMatch(param, pattern)) {
							return true;
						}
					}
				}
			}

			return false;
		} catch (Exception e) {
			expHandler.takeExp("UrlPatternComponent.execute",
					"error occurs when execute UrlPatternComponent with pattern : " + patternMap, e);
			return false;
		}

	}

	@Override
	public String getName() {
		return "match";
	}

	public Map<String, Map<String, List<String>>> getPatternMap() {
		return patternMap;
	}

	public void setPatternMap(Map<String, Map<String, List<String>>> patternMap) {
		this.patternMap = patternMap;
	}

	@Override
	public String toString() {
		return "[MatchComponent]index=" + getIndex() + " ,name=" + getName() + " ,patternMap=" + patternMap;
	}

}
