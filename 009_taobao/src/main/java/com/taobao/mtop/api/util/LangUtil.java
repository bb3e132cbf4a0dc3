/*
 * Null-tolerant helpers for arrays, lists, collections and maps. The emptiness checks treat null
 * as empty, and the conversions turn a list into an array and an array into a set. Two varargs
 * scans look for a null element or a case-insensitive string match.
 */
package com.taobao.mtop.api.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LangUtil {
	public static final String[] list2Array(List<String> strList) {
		if(null == strList) {
				return null;
		}
		
		// Copies by index, so order is kept, and a null list gives null rather than an empty
		// array.
		String[] strArray = new String[strList.size()];
		for(int i=0; i<strList.size(); i++) {
				strArray[i] = strList.get(i);
		}
		
		return strArray;
	}
	
	public static final <T> boolean isEmtpy(T[] array) {
		return null==array || 0==array.length;
	}
	
	public static final <T> boolean isNotEmpty(T[] array) {
		return null != array && array.length>0;
	}
	
	public static final <T> boolean isEmpty(Collection<T> collection) {
		return null == collection || collection.size()<=0;
	}
	
	public static final <T> boolean isNotEmpty(Collection<T> collection) {
		return null != collection && collection.size()>0; 
	}
	
	public static final <K, V> boolean isNotEmpty(Map<K, V> map) {
		return null != map && map.size()>0; 
	}
	
	public static final <K, V> boolean isEmpty(Map<K, V> map) {
		return null == map || map.size()<=0; 
	}
	
	public static final <T> Set<T> array2Set(T[] array) {
		if(null == array || 0 == array.length) {
				return Collections.emptySet();
		}
		
		// Duplicates in the array collapse. An empty or null array returns the shared immutable
		// empty set, so callers must not add to that result.
		HashSet<T> set = new HashSet<T>();
		for(T t : array) {
				set.add(t);
		}
		
		return set;
	}
	
	public static final boolean hasNullObject(Object ... objects) {
		if(null==objects || objects.length<=0) {
			return false;
		}
		
		for( Object object : objects) {
				if(null == object) {
						return true;
				}
		}
		
		return false;
	}
	
	public static final boolean equalsIgnoreCase(String sourceStr, String ... targetStrs) {
		if(null == targetStrs || targetStrs.length<=0) {
			return false;
		}
		
		for(String str : targetStrs) {
				// Calls equalsIgnoreCase on each target, so a null sourceStr matches nothing and
				// yields false; the first match returns true.
				if(str.equalsIgnoreCase(sourceStr)) {
						return true;
				}
		}
		return false;
	}
	
	private LangUtil() {}
}
