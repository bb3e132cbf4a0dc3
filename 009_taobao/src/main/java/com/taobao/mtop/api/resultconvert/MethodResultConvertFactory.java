/*
 * Exposes static methods to register a convert per API name and version, look one up from a return
 * object plus name and version, and set a user-defined global convert. Each of these throws a
 * RuntimeException, as does the constructor. The message names this class and its loader, so no
 * registration or lookup takes effect under that loader.
 */
package com.taobao.mtop.api.resultconvert;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class MethodResultConvertFactory {

	/**
	 * Construction always fails. The other members are static, so they are called without an
	 * instance, but they throw too.
	 */
	public MethodResultConvertFactory() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.MethodResultConvertFactory" + " was loaded by "
			+ MethodResultConvertFactory.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Takes an API name, a version and a MethodResultConvert, but throws before storing anything,
	 * so a later getMethodResultConvert finds no registration here.
	 */
	public static void registerMethodResultConvert(String apiName, String version,
			MethodResultConvert resultConvert) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.MethodResultConvertFactory" + " was loaded by "
			+ MethodResultConvertFactory.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Accepts the method's return object together with the API name and version, yet never returns
	 * a convert; it always throws.
	 */
	public static MethodResultConvert getMethodResultConvert(
			Object returnTargetObj, String apiName, String version) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.MethodResultConvertFactory" + " was loaded by "
			+ MethodResultConvertFactory.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Throws unconditionally, so the user-defined global convert passed in is never kept.
	 */
	public static void setUserDefineGlobalResultConvert(
			MethodResultConvert userDefineGlobalResultConvert) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.MethodResultConvertFactory" + " was loaded by "
			+ MethodResultConvertFactory.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}
}
