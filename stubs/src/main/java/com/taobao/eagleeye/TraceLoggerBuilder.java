// Part of the stand-in for the tracing API (com.taobao.eagleeye.TraceLoggerBuilder): settings of a
// TraceLogger; buildSingleton gives one logger per name.
package com.taobao.eagleeye;

import java.util.concurrent.ConcurrentHashMap;

public class TraceLoggerBuilder {

    private static final ConcurrentHashMap<String, TraceLogger> LOGGERS = new ConcurrentHashMap<String, TraceLogger>();

    private final String name;
    private String baseLogFilePath;
    private int maxBackupIndex = 7;

    TraceLoggerBuilder(String name) {
        this.name = name;
    }

    /** The file, relative to the logs dir. */
    public TraceLoggerBuilder baseLogFilePath(String baseLogFilePath) {
        this.baseLogFilePath = baseLogFilePath;
        return this;
    }

    /** Days of rolled files kept. */
    public TraceLoggerBuilder maxBackupIndex(int maxBackupIndex) {
        this.maxBackupIndex = maxBackupIndex;
        return this;
    }

    public TraceLogger buildSingleton() {
        synchronized (LOGGERS) {
            TraceLogger logger = LOGGERS.get(name);
            if (logger == null) {
                logger = new TraceLogger(name, baseLogFilePath, maxBackupIndex);
                LOGGERS.put(name, logger);
            }
            return logger;
        }
    }
}
