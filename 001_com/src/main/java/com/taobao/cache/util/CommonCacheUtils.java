/*
 * Checks that a two-element array's second value exceeds the milliseconds elapsed since its first.
 */
package com.taobao.cache.util;

public class CommonCacheUtils {
	public static boolean validCache(Long[] longs){
		if((longs!=null && longs.length==2)&&
				(longs[1]>(System.currentTimeMillis()-longs[0]))
				){
			return true;
		}
		return false;
	}
}
