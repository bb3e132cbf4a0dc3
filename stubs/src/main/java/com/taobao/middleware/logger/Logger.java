// Stand-in for the middleware logger (com.taobao.middleware.logger.Logger): a logger with an optional
// context (module) name and error code before each message, handing on to slf4j/logback
// (see support.LoggerSupport, support.Slf4jLogger).
package com.taobao.middleware.logger;

public interface Logger {

    void debug(String msg);

    void debug(String context, String msg);

    void info(String msg);

    void info(String msg, Throwable t);

    void info(String context, String msg);

    void info(String context, String format, Object... args);

    void warn(String msg);

    void warn(String context, String msg);

    void error(String errorCode, String msg);

    void error(String errorCode, String msg, Throwable t);

    void error(String context, String errorCode, String msg);

    void error(String context, String errorCode, String msg, Throwable t);

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    /** The logger this one hands on to (a logback logger). */
    Object getDelegate();

    void setLevel(Level level);

    Level getLevel();

    /**
     * From now on this logger writes only to the daily rolling file
     * &lt;logs dir&gt;/&lt;productName&gt;/&lt;file&gt; (logs dir: -Dlogs.dir, default ~/logs).
     */
    Logger activateAppender(String productName, String file, String encoding);
}
