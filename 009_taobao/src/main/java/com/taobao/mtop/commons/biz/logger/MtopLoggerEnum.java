/*
 * Defines one constant per MTOP log, each pairing a logger name and a file name from
 * LoggerConstant with a description. A constant's Logger is built on its first getLogger call: it
 * is looked up by name, given an appender that writes its file under the mtop directory in UTF-8,
 * and set to INFO. Later calls return that cached instance. getLevel and setLevel act on it, so
 * either one can trigger its creation. The factory classes wrap these Loggers in LogBackLogger.
 */
package com.taobao.mtop.commons.biz.logger;

import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.LoggerFactory;
import com.taobao.mtop.commons.biz.config.MtopLoggerConfig;

/**
 * MTOP的日志，每个日志写到 mtop 目录下自己的文件
 */
public enum MtopLoggerEnum {

    /**
     * Declaration order sets ordinal() and the order of values(); the description is kept only for
     * getDesc.
     */
    MAIN_LOGGER(LoggerConstant.LOGGER_NAME_MAIN, LoggerConstant.LOGGER_FILENAME_MAIN, "mtop main log"),
    MONITOR_LOGGER(LoggerConstant.LOGGER_NAME_MONITOR, LoggerConstant.LOGGER_FILENAME_MONITOR, "mtop invoke monitor log"),
    MONITOR_SUMMARY_LOGGER(LoggerConstant.LOGGER_NAME_MONITOR_SUMMARY, LoggerConstant.LOGGER_FILENAME_MONITOR_SUMMARY,
            "mtop invoke monitor summary log"),
    WUA_MONITOR_LOGGER(LoggerConstant.LOGGER_NAME_WUA_MONITOR, LoggerConstant.LOGGER_FILENAME_WUA_MONITOR,
            "mtop invoke monitor log of wua requests"),
    SIGN_CHECK_LOGGER(LoggerConstant.LOGGER_NAME_SIGN_CHECK, LoggerConstant.LOGGER_FILENAME_SIGN_CHECK,
            "white-box sign check log"),
    API_DATA_LOGGER(LoggerConstant.LOGGER_NAME_API_DATA, LoggerConstant.LOGGER_FILENAME_API_DATA, "api data sync log"),
    API_PERMISSION_LOGGER(LoggerConstant.LOGGER_NAME_API_PERMISSION, LoggerConstant.LOGGER_FILENAME_API_PERMISSION_DATA,
            "api permission data log"),
    API_LIFECYCLE_LOGGER(LoggerConstant.LOGGER_NAME_API_LIFECYCLE, LoggerConstant.LOGGER_FILENAME_API_LIFECYCLE,
            "mtop agent api life cycle log"),
    URL_ADAPTER_LOGGER(LoggerConstant.LOGGER_NAME_URL_ADAPTER, LoggerConstant.LOGGER_FILENAME_URL_ADAPTER,
            "mtop agent url adapter log");

    private final String loggerName;

    private final String logFileName;

    private final String desc;

    /**
     * Volatile, so a thread that skips the synchronized block in getLogger still sees a fully
     * configured Logger; it stays null until first use.
     */
    private volatile Logger logger;

    MtopLoggerEnum(String loggerName, String logFileName, String desc) {
        this.loggerName = loggerName;
        this.logFileName = logFileName;
        this.desc = desc;
    }

    /**
     * Throws a RuntimeException naming this enum's class loader and applies no config; getCharset,
     * isAsyncOutput and getParentLogEnum behave the same way.
     */
    public static void init(MtopLoggerConfig config){
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Logger getLogger() {
        // Double-checked locking: the outer check avoids taking the lock once the logger exists,
        // and the inner check stops two racing threads from both creating and configuring it.
        if (logger == null) {
            synchronized (this) {
                if (logger == null) {
                    // The logger is configured in a local variable and stored in the field only at
                    // the end, so no other thread can read it before its appender and level are
                    // set.
                    Logger created = LoggerFactory.getLogger(loggerName);
                    created.activateAppender(LoggerConstant.MTOP, logFileName, LoggerConstant.UTF_8);
                    // INFO is only the starting level; setLevel can change it later on the same
                    // cached instance.
                    created.setLevel(Level.INFO);
                    logger = created;
                }
            }
        }
        return logger;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public Level getLevel() {
        // Reads the level from the live logger, so the result reflects any later setLevel call; a
        // first call also creates the logger.
        return getLogger().getLevel();
    }

    public void setLevel(Level level) {
        getLogger().setLevel(level);
    }

    public String getCharset() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isAsyncOutput() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MtopLoggerEnum getParentLogEnum() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
