// Stand-in for the fastjson API on Jackson: a JSON object as a Map<String, Object> (keys kept in
// text order) with the typed getters the callers use. Nested objects and arrays are JSONObject and
// JSONArray; getString of one gives its JSON text; toString gives the object's JSON text.
package com.alibaba.fastjson;

import com.alibaba.fastjson.util.TypeUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JSONObject extends JSON implements Map<String, Object>, Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> map;

    public JSONObject() {
        // Keys keep insertion order in this stub, while fastjson's no-argument JSONObject is
        // backed by a HashMap and keeps no key order.
        this(new LinkedHashMap<String, Object>());
    }

    JSONObject(Map<String, Object> map) {
        this.map = map;
    }

    public String getString(String key) {
        return castToText(get(key));
    }

    public Boolean getBoolean(String key) {
        // The stub's TypeUtils.castToBoolean throws on the text "Y", "T", "F" or "N", which
        // fastjson reads as true or false.
        return TypeUtils.castToBoolean(get(key));
    }

    public Integer getInteger(String key) {
        Number number = castToNumber(get(key));
        return number == null ? null : number.intValue();
    }

    public int getIntValue(String key) {
        Number number = castToNumber(get(key));
        return number == null ? 0 : number.intValue();
    }

    public Long getLong(String key) {
        Number number = castToNumber(get(key));
        return number == null ? null : number.longValue();
    }

    public long getLongValue(String key) {
        Number number = castToNumber(get(key));
        return number == null ? 0L : number.longValue();
    }

    public JSONObject getJSONObject(String key) {
        return castToJSONObject(get(key));
    }

    public JSONArray getJSONArray(String key) {
        return castToJSONArray(get(key));
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        map.putAll(m);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public Collection<Object> values() {
        return map.values();
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return map.equals(o);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
