/*
 * Declares a logging contract with debug, info, warn and error levels, taking plain messages,
 * format strings with arguments, or throwables.
 */
package com.taobao.mtop.commons.biz.logger;

public interface MtopLogger {

    void debug(String format, Object... arguments);

    void info(String msg);

    void info(String format, Object... args);

    void warn(String msg);

    void warn(String format, Object... arguments);

    void error(String msg);

    void error(String format, Object... arguments);

    /**
     * A call like error("x", ex) resolves here instead of the varargs overload, since Java prefers
     * non-varargs matches.
     */
    void error(String msg, Throwable t);

    void error(Throwable throwable, String format, Object... args);

    boolean isDebug();
}
