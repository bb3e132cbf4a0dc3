/*
 * Wraps one shared Jackson mapper for JSON conversion and keeps caches of Jackson list, array, set
 * and map types keyed by element class, so callers can read JSON into, say, a List of Long without
 * building the type each time. The static block configures the mapper and seeds each cache with
 * common boxed types, primitive arrays and Date. The get*JavaType methods add missing entries on
 * demand and return them for use with readValue(String, JavaType). Read and write failures are
 * logged and turn into null, or into the writer's current text, rather than being thrown.
 */
package com.taobao.mtop.api.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.taobao.mtop.commons.biz.logger.AgentLoggerFactory;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * json 解析工具类
 */
public class OriginalJsonUtils {

    private static final MtopLogger                logger             = AgentLoggerFactory.getApiLifeCycleLogger();

    /**
     * Declared before the static block so it already exists when the block configures it and
     * builds the seeded types; Java runs static initializers in textual order.
     */
    private static final ObjectMapper              mapper             = new ObjectMapper();
                                                                                           
    /**
     * 缓存List元素的JavaType
     */
    private static final Map<Class, JavaType>      listJavaTypeMap;

    /**
     * 缓存Array元素的JavaType
     */
    private static final Map<Class, JavaType>      arrayJavaTypeMap;

    /**
     * 缓存Set元素的JavaType
     */
    private static final Map<Class, JavaType>      setJavaTypeMap;

    /**
     * 缓存Map元素的JavaType
     */
    private static final Map<String, JavaType>     mapJavaTypeMap;


    static {
        // Same settings as in JsonUtils: nulls are left out of the output and dates are formatted
        // with an unpadded month.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        DateFormat df = new java.text.SimpleDateFormat("yyyy-M-dd HH:mm:ss");
        mapper.setDateFormat(df);
        
        // 初始化List元素对应的JavaType
        listJavaTypeMap = new HashMap<Class, JavaType>();
        // Each seeded entry maps an element class to List of that class. Seeding needs no lock
        // here because class initialization completes before any other thread can call the
        // synchronized getters.
        listJavaTypeMap.put(String.class, mapper.getTypeFactory().constructCollectionType(List.class, String.class));
        listJavaTypeMap.put(Long.class, mapper.getTypeFactory().constructCollectionType(List.class, Long.class));
        listJavaTypeMap.put(Integer.class, mapper.getTypeFactory().constructCollectionType(List.class, Integer.class));
        listJavaTypeMap.put(Short.class, mapper.getTypeFactory().constructCollectionType(List.class, Short.class));
        listJavaTypeMap.put(Byte.class, mapper.getTypeFactory().constructCollectionType(List.class, Byte.class));
        listJavaTypeMap.put(Float.class, mapper.getTypeFactory().constructCollectionType(List.class, Float.class));
        listJavaTypeMap.put(Double.class, mapper.getTypeFactory().constructCollectionType(List.class, Double.class));
        listJavaTypeMap.put(Date.class, mapper.getTypeFactory().constructCollectionType(List.class, Date.class));
        
        // 初始化Array元素对应的JavaType
        arrayJavaTypeMap = new HashMap<Class, JavaType>();
        arrayJavaTypeMap.put(String.class, mapper.getTypeFactory().constructArrayType(String.class));
        arrayJavaTypeMap.put(Long.class, mapper.getTypeFactory().constructArrayType(Long.class));
        // Primitive classes are seeded alongside boxed ones because a primitive array type such as
        // long[] differs from Long[].
        arrayJavaTypeMap.put(long.class, mapper.getTypeFactory().constructArrayType(long.class));
        arrayJavaTypeMap.put(Integer.class, mapper.getTypeFactory().constructArrayType(Integer.class));
        arrayJavaTypeMap.put(int.class, mapper.getTypeFactory().constructArrayType(int.class));
        arrayJavaTypeMap.put(Short.class, mapper.getTypeFactory().constructArrayType(Short.class));
        arrayJavaTypeMap.put(short.class, mapper.getTypeFactory().constructArrayType(short.class));
        arrayJavaTypeMap.put(Byte.class, mapper.getTypeFactory().constructArrayType(Byte.class));
        arrayJavaTypeMap.put(byte.class, mapper.getTypeFactory().constructArrayType(byte.class));
        arrayJavaTypeMap.put(Float.class, mapper.getTypeFactory().constructArrayType(Float.class));
        arrayJavaTypeMap.put(float.class, mapper.getTypeFactory().constructArrayType(float.class));
        arrayJavaTypeMap.put(Double.class, mapper.getTypeFactory().constructArrayType(Double.class));
        arrayJavaTypeMap.put(double.class, mapper.getTypeFactory().constructArrayType(double.class));
        // char appears only as a primitive array; Character arrays, and lists or sets of any
        // unseeded class, are built on first request instead.
        arrayJavaTypeMap.put(char.class, mapper.getTypeFactory().constructArrayType(char.class));
        arrayJavaTypeMap.put(Date.class, mapper.getTypeFactory().constructArrayType(Date.class));
        
        // 初始化Set元素对应的JavaType
        setJavaTypeMap = new HashMap<Class, JavaType>();
        setJavaTypeMap.put(String.class, mapper.getTypeFactory().constructCollectionType(Set.class, String.class));
        setJavaTypeMap.put(Long.class, mapper.getTypeFactory().constructCollectionType(Set.class, Long.class));
        setJavaTypeMap.put(Integer.class, mapper.getTypeFactory().constructCollectionType(Set.class, Integer.class));
        setJavaTypeMap.put(Short.class, mapper.getTypeFactory().constructCollectionType(Set.class, Short.class));
        setJavaTypeMap.put(Byte.class, mapper.getTypeFactory().constructCollectionType(Set.class, Byte.class));
        setJavaTypeMap.put(Float.class, mapper.getTypeFactory().constructCollectionType(Set.class, Float.class));
        setJavaTypeMap.put(Double.class, mapper.getTypeFactory().constructCollectionType(Set.class, Double.class));
        setJavaTypeMap.put(Date.class, mapper.getTypeFactory().constructCollectionType(Set.class, Date.class));
        
        // 初始化Map元素对应的JavaType
        mapJavaTypeMap = new HashMap<String, JavaType>();
        // Map entries are keyed by a string built by getMapJavaTypeKey from both class names, e.g.
        // String and Long give "java.lang.String_java.lang.Long"; only String-keyed maps are
        // seeded.
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, String.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, String.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Long.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Long.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Integer.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Integer.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Short.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Short.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Byte.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Byte.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Float.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Float.class));
        mapJavaTypeMap.put(getMapJavaTypeKey(String.class, Double.class), mapper.getTypeFactory().constructMapLikeType(Map.class, String.class, Double.class));
    }

    public static String toJson(Object vo) {
        StringWriter w = new StringWriter();
        try {
            // Jackson writes a null vo as the literal null, unlike JsonUtils.toJson, which returns
            // an empty string for it.
            mapper.writeValue(w, vo);
        } catch (Exception e) {
            logger.error("convert object to json fail.", e);
        }
        // On failure the log entry holds only the exception, and whatever text the writer already
        // holds is returned.
        return w.toString();
    }

    public static <T> T readValue(String jsonStr, Class<T> clz) {
        T retObj = null;
        try {
            // Any parse error, including malformed JSON or a type mismatch, is logged and turns
            // into a null result, indistinguishable from reading a JSON null.
            retObj = mapper.readValue(jsonStr, clz);
        } catch (Exception e) {
            logger.error("can't convert json string to Java Object", e);
        }
        return retObj;
    }

    public static <T> T readValue(String jsonStr, TypeReference<T> valueTypeRef) {
        T retObj = null;

        try {
            retObj = mapper.readValue(jsonStr, valueTypeRef);
        } catch (Exception e) {
            logger.error("can't convert json string to TypeReference valueTypeRef", e);
        }

        return retObj;
    }

    /**
     * Reads into types from the get*JavaType methods; for example, with
     * getListJavaType(Long.class), "[1,2]" becomes a List holding 1L and 2L.
     */
    public static Object readValue(String jsonStr, JavaType javaType) {
        Object retObj = null;

        try {
            retObj = mapper.readValue(jsonStr, javaType);
        } catch (Exception e) {
            logger.error("can't convert json string to javaType:" + javaType.toCanonical(), e);
        }

        return retObj;
    }

    /**
     * All four getters are synchronized on the class because the caches are plain HashMaps that
     * these methods both read and write; a null class returns null.
     */
    public static final synchronized JavaType getListJavaType(Class clz) {
        if (null == clz) {
            return null;
        }

        // Builds and caches the type only on the first request for a class, so later calls with
        // the same class return the same JavaType instance.
        if (!listJavaTypeMap.containsKey(clz)) {
            CollectionType type = mapper.getTypeFactory().constructCollectionType(List.class, clz);
            if (null != type) {
                listJavaTypeMap.put(clz, type);
            }
        }

        return listJavaTypeMap.get(clz);
    }

    /**
     * Works like getListJavaType but for arrays, so int.class gives the type of int[] and
     * Integer.class gives that of Integer[].
     */
    public static final synchronized JavaType getArrayJavaType(Class clz) {
        if (null == clz) {
            return null;
        }

        if (!arrayJavaTypeMap.containsKey(clz)) {
            ArrayType type = mapper.getTypeFactory().constructArrayType(clz);
            if (null != type) {
                arrayJavaTypeMap.put(clz, type);
            }
        }

        return arrayJavaTypeMap.get(clz);
    }

    /**
     * Same lazy build-and-cache scheme as the list getter, producing a Set of clz.
     */
    public static final synchronized JavaType getSetJavaType(Class clz) {
        if (null == clz) {
            return null;
        }

        if (!setJavaTypeMap.containsKey(clz)) {
            CollectionType type = mapper.getTypeFactory().constructCollectionType(Set.class, clz);
            if (null != type) {
                setJavaTypeMap.put(clz, type);
            }
        }

        return setJavaTypeMap.get(clz);
    }

    /**
     * Either class being null returns null; otherwise the pair is cached under the string key from
     * getMapJavaTypeKey, so the same key and value classes share one entry.
     */
    public static final synchronized JavaType getMapJavaType(Class keyElementClz, Class valueElementClz) {
        if (null == keyElementClz || null == valueElementClz) {
            return null;
        }

        String javaTypeKey = getMapJavaTypeKey(keyElementClz, valueElementClz);
        if (!mapJavaTypeMap.containsKey(javaTypeKey)) {
            MapLikeType type = mapper.getTypeFactory().constructMapLikeType(Map.class, keyElementClz, valueElementClz);
            if (null != type) {
                mapJavaTypeMap.put(javaTypeKey, type);
            }
        }

        return mapJavaTypeMap.get(javaTypeKey);
    }

    /**
     * Joins the canonical names with an underscore; this string, not the Class pair, is the cache
     * key, so order matters: (String, Long) and (Long, String) give different keys.
     */
    private static final String getMapJavaTypeKey(Class keyElementClz, Class valueElementClz) {
        StringBuilder sb = new StringBuilder();
        sb.append(keyElementClz.getCanonicalName());
        sb.append("_");
        sb.append(valueElementClz.getCanonicalName());
        return sb.toString();
    }
}
