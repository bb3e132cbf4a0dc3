/*
 * Adapts a middleware Logger to the MtopLogger interface, passing each call to the wrapped logger
 * at the same level. Overloads that take a format build the text with String.format, so patterns
 * use %s-style specifiers rather than {} placeholders. Debug, info and warn format only after
 * checking their level, while every error call formats and logs without a check.
 */
package com.taobao.mtop.commons.biz.logger.logback;

import com.taobao.middleware.logger.Logger;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

/**
 * MtopLogger on a middleware logger; formats are String.format patterns
 */
public class LogBackLogger implements MtopLogger {

    /**
     * The wrapped target, set once in the constructor; every method delegates to it.
     */
    private final Logger logger;

    public LogBackLogger(Logger logger) {
        this.logger = logger;
    }

    public void debug(String msg) {
        logger.debug(msg);
    }

    @Override
    public void debug(String format, Object... arguments) {
        // The check keeps String.format from running when debug is off. For example, "took %d ms"
        // with 5 becomes "took 5 ms" only when debug is enabled, and a mismatched argument, such
        // as %d given a String, throws only then.
        if (logger.isDebugEnabled()) {
            logger.debug(String.format(format, arguments));
        }
    }

    @Override
    public void info(String msg) {
        logger.info(msg);
    }

    @Override
    public void info(String format, Object... arguments) {
        if (logger.isInfoEnabled()) {
            logger.info(String.format(format, arguments));
        }
    }

    @Override
    public void warn(String msg) {
        logger.warn(msg);
    }

    @Override
    public void warn(String format, Object... arguments) {
        if (logger.isWarnEnabled()) {
            logger.warn(String.format(format, arguments));
        }
    }

    @Override
    public void error(String msg) {
        // Error calls pass null as the first argument of the middleware error method and never
        // consult an error-level check.
        logger.error(null, msg);
    }

    @Override
    public void error(String format, Object... arguments) {
        // Unlike debug, info and warn, this formats on every call, so a bad pattern throws here
        // even when error output is off.
        logger.error(null, String.format(format, arguments));
    }

    @Override
    public void error(String msg, Throwable t) {
        logger.error(null, msg, t);
    }

    @Override
    public void error(Throwable t, String format, Object... arguments) {
        logger.error(null, String.format(format, arguments), t);
    }

    @Override
    public boolean isDebug() {
        return logger.isDebugEnabled();
    }

}
