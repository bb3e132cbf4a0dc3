// Part of the stand-in for the tracing API (com.taobao.eagleeye.TraceLogger): writes one line per
// logLine call, "time|traceId|domain|eventType|content", to a daily rolling file under the logs dir
// (-Dlogs.dir, default ~/logs), through a logback context of its own.
package com.taobao.eagleeye;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import com.taobao.middleware.logger.option.LogbackActivateOption;

public class TraceLogger {

    private final Logger logger;

    TraceLogger(String name, String baseLogFilePath, final int maxBackupIndex) {
        LoggerContext context = new LoggerContext();
        context.setName("trace-" + name);
        logger = context.getLogger("trace." + name);
        String path = baseLogFilePath == null ? name + "/" + name + ".log" : baseLogFilePath;
        int slash = path.lastIndexOf('/');
        String dir = slash < 0 ? name : path.substring(0, slash);
        String file = path.substring(slash + 1);
        new LogbackActivateOption(logger) {
            {
                layoutPattern = "%d{yyyy-MM-dd HH:mm:ss.SSS}|%msg%n";
                maxHistory = maxBackupIndex;
            }
        }.activateAppender(dir, file, "UTF-8");
    }

    public void logLine(String domain, String eventType, String content) {
        String traceId = EagleEye.getTraceId();
        logger.info((traceId == null ? "" : traceId) + '|' + domain + '|' + eventType + '|' + content);
    }
}
