/*
 * Builds a logger for clazz that writes to logFile plus ".log" under the unitrouter product
 * directory, in UTF-8.
 */
package com.ali.unit.rule.util;

import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.LoggerFactory;

/**
 * 单元路由的日志: 每个logFile一个文件, 位于日志目录下的unitrouter/&lt;logFile&gt;.log
 */
public final class LogStaticUtil {

	private static final String PRODUCT_NAME = "unitrouter";

	private LogStaticUtil() {
	}

	public static Logger initLog(final Class<?> clazz, final String logFile) {
		return LoggerFactory.getLogger(clazz).activateAppender(PRODUCT_NAME, logFile + ".log", "UTF-8");
	}
}
