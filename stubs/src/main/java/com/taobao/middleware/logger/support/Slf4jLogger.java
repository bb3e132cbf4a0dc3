// Part of the stand-in for the middleware logger (com.taobao.middleware.logger.*): the Logger that
// LoggerFactory returns, handing each call on to an slf4j logger (logback).
package com.taobao.middleware.logger.support;

public class Slf4jLogger extends LoggerSupport {

    private final org.slf4j.Logger log;

    public Slf4jLogger(org.slf4j.Logger log) {
        super(log);
        this.log = log;
    }

    public void debug(String context, String msg) {
        log.debug(prefix(context, null, msg));
    }

    public void info(String context, String msg) {
        log.info(prefix(context, null, msg));
    }

    public void info(String context, String format, Object... args) {
        log.info(prefix(context, null, format), args);
    }

    public void warn(String context, String msg) {
        log.warn(prefix(context, null, msg));
    }

    public void error(String context, String errorCode, String msg) {
        log.error(prefix(context, errorCode, msg));
    }

    public void error(String context, String errorCode, String msg, Throwable t) {
        log.error(prefix(context, errorCode, msg), t);
    }

    public boolean isDebugEnabled() {
        return log.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return log.isInfoEnabled();
    }

    public boolean isWarnEnabled() {
        return log.isWarnEnabled();
    }
}
