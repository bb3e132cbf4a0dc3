/*
 * Extracts one value from JSON text by following a slash-separated path taken from the decoder's
 * configured name. The constructor drops the first segment, which is the operation name, and keeps
 * the rest trimmed, skipping blank ones. decode then walks that path through objects by key and
 * through arrays by index. A parse error, a bad or out-of-range index, a missing key or a
 * non-container step each return null.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提取json指定路径下的值, 如果路径无法解析, 则直接返回null.
 */
public class JsonDecoder implements Decoder {

  private String name;
  private List<String> parts;

  public JsonDecoder(String name) {
    parts = new ArrayList<String>();
    this.name = name;
    // For example, json/request_tokens/0/value/0 gives the parts request_tokens, 0, value, 0; a
    // name with no slash leaves parts empty.
    String[] splits = name.split(SLASH);
    if (splits == null || splits.length <= 1) {
      return;
    }
    // skip first
    for (int i = 1; i < splits.length; i++) {
      if (StringUtils.isBlank(splits[i])) {
        continue;
      }
      parts.add(splits[i].trim());
    }
  }

  @Override
  public String decode(String string) throws Exception {
    if (StringUtils.isEmpty(string)) {
      return string;
    }
    try {
      Object object = JSONObject.parse(string);
      // Traced on {"request_tokens":[{"value":["abc"]}]} with the path above: object, then array
      // index 0, then key value, then index 0 as the last part returns abc. A missing key makes
      // object null and ends the loop.
      for (int i = 0; i < parts.size() && object != null; i++) {
        if (object instanceof JSONArray) {
          try {
            int index = Integer.parseInt(parts.get(i));
            if (index < 0 || index >= ((JSONArray) object).size()) {
              // index out of bounds
              return null;
            }
            // Only the last part returns a string, and a non-string final value comes back in
            // string form; earlier parts replace object and continue.
            if (i == parts.size() - 1) {
              return ((JSONArray) object).getString(index);
            } else {
              object = ((JSONArray) object).get(index);
            }
          } catch (NumberFormatException e) {
            return null;
          }
        } else if (object instanceof JSONObject) {
          if (i == parts.size() - 1) {
            return ((JSONObject) object).getString(parts.get(i));
          } else {
            object = ((JSONObject) object).get(parts.get(i));
          }
        } else {
          return null;
        }
      }
    } catch (Exception e) {
      return null;
    }
    // Reached when parts is empty or when a step yields null.
    return null;
  }

  private static final String SLASH = "/";

  @Override
  public String getName() {
    return name;
  }
}
