// Stand-in for the middleware logger's level (com.taobao.middleware.logger.Level); the names match
// logback's levels, which support.LoggerSupport sets.
package com.taobao.middleware.logger;

public enum Level {
    DEBUG, INFO, WARN, ERROR, OFF
}
