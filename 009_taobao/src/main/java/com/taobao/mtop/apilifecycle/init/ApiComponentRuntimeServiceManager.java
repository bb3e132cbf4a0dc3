/*
 * Keeps a process-wide concurrent registry of ApiComponentRuntimeService objects by name; the
 * first registration under a name wins.
 */
package com.taobao.mtop.apilifecycle.init;

import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link ApiComponentRuntimeService}管理器
 */
public final class ApiComponentRuntimeServiceManager {

	private static final ConcurrentHashMap<String, ApiComponentRuntimeService> SERVICE_MAP = new ConcurrentHashMap<String, ApiComponentRuntimeService>();

	public ApiComponentRuntimeServiceManager() {
		throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager was loaded by ")
				.append(ApiComponentRuntimeServiceManager.class.getClassLoader())
				.append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
				.toString());
	}

	/**
	 * 注册一个ApiComponentRuntimeService对象
	 *
	 * @param name ApiComponentRuntimeService对象的名字
	 * @param service 注册的对象
	 * @return 是否注册成功
	 */
	public static boolean registerApiComponentRuntimeService(String name,
			ApiComponentRuntimeService service) {
		// putIfAbsent keeps the first service under a name, so a repeated name returns false and
		// leaves the map unchanged; a null name or service throws NullPointerException.
		return SERVICE_MAP.putIfAbsent(name, service) == null;
	}

	/**
	 * 获取所有ApiComponentRuntimeService对象
	 *
	 * @return 所有对象
	 */
	public static ConcurrentHashMap<String, ApiComponentRuntimeService> getServiceMap() {
		// The live map itself is returned, so callers see later registrations and can also change
		// it.
		return SERVICE_MAP;
	}
}
