// Stand-in for the middleware logger's logback output settings
// (com.taobao.middleware.logger.option.LogbackActivateOption): sets the level of a logback logger and
// sends its output to a daily rolling file.
package com.taobao.middleware.logger.option;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import com.taobao.middleware.logger.Level;

import java.io.File;
import java.nio.charset.Charset;

public class LogbackActivateOption {

    /** The folder of all log files: -Dlogs.dir, default ~/logs. */
    public static File logsDir() {
        return new File(System.getProperty("logs.dir", System.getProperty("user.home") + File.separator + "logs"));
    }

    protected ch.qos.logback.classic.Logger logger;

    protected String layoutPattern = "%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level [%thread] %msg%n";

    /** Days of rolled files kept. */
    protected int maxHistory = 7;

    protected LogbackActivateOption() {
    }

    /**
     * @param logger a logback logger (the delegate of a middleware Logger)
     */
    public LogbackActivateOption(Object logger) {
        this.logger = (ch.qos.logback.classic.Logger) logger;
    }

    public void setLevel(Level level) {
        logger.setLevel(ch.qos.logback.classic.Level.toLevel(level.name()));
    }

    public Level getLevel() {
        ch.qos.logback.classic.Level level = logger.getEffectiveLevel();
        if (level.toInt() <= ch.qos.logback.classic.Level.DEBUG_INT) {
            return Level.DEBUG;
        }
        return Level.valueOf(level.levelStr);
    }

    /**
     * Replaces the logger's appenders by one daily rolling file, logs dir/productName/file.
     */
    public void activateAppender(String productName, String file, String encoding) {
        Appender<ILoggingEvent> appender = getLogbackDailyRollingFileAppender(productName, file, encoding);
        logger.detachAndStopAllAppenders();
        logger.addAppender(appender);
        logger.setAdditive(false);
    }

    protected Appender getLogbackDailyRollingFileAppender(String productName, String file, String encoding) {
        LoggerContext context = logger.getLoggerContext();
        String path = new File(new File(logsDir(), productName), file).getPath();

        RollingFileAppender<ILoggingEvent> appender = new RollingFileAppender<ILoggingEvent>();
        appender.setContext(context);
        appender.setName(productName + "." + file);
        appender.setFile(path);
        appender.setAppend(true);

        TimeBasedRollingPolicy<ILoggingEvent> policy = new TimeBasedRollingPolicy<ILoggingEvent>();
        policy.setContext(context);
        policy.setParent(appender);
        policy.setFileNamePattern(path + ".%d{yyyy-MM-dd}");
        policy.setMaxHistory(maxHistory);
        policy.start();
        appender.setRollingPolicy(policy);

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(context);
        encoder.setPattern(layoutPattern);
        if (encoding != null) {
            encoder.setCharset(Charset.forName(encoding));
        }
        encoder.start();
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }
}
