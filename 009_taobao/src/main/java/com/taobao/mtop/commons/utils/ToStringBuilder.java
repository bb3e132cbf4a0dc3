package com.taobao.mtop.commons.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds log text from parts written one after another: ToStringBuilder().append("request")
 * .append(mapBuilder) gives "request{k1=v1, k2=v2}".
 */
public class ToStringBuilder {

	private final StringBuilder buffer = new StringBuilder();

	public ToStringBuilder append(Object value) {
		buffer.append(valueToString(value));
		return this;
	}

	@Override
	public String toString() {
		return buffer.toString();
	}

	/**
	 * Arrays print their elements; everything else prints its own toString, null as "null".
	 */
	static String valueToString(Object value) {
		if (value instanceof Object[]) {
			return Arrays.deepToString((Object[]) value);
		}
		return String.valueOf(value);
	}

	/**
	 * Key-value pairs in the order appended, printed as "{k1=v1, k2=v2}"; a value may itself be a
	 * MapBuilder, which prints nested.
	 */
	public static class MapBuilder {

		private final List<String> entries = new ArrayList<String>();

		public MapBuilder append(String key, Object value) {
			entries.add(key + "=" + valueToString(value));
			return this;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("{");
			for (int i = 0; i < entries.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				builder.append(entries.get(i));
			}
			return builder.append("}").toString();
		}
	}
}
