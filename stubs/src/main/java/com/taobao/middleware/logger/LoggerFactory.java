// Stand-in for the middleware logger's factory (com.taobao.middleware.logger.LoggerFactory): loggers
// backed by slf4j/logback loggers of the same name.
package com.taobao.middleware.logger;

import com.taobao.middleware.logger.support.Slf4jLogger;

public class LoggerFactory {

    public static Logger getLogger(String name) {
        return new Slf4jLogger(org.slf4j.LoggerFactory.getLogger(name));
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }
}
