/*
 * Holds the names shared by the MTOP logging code: for each log, the logger name looked up in the
 * logging library and the file that log writes to, plus the directory and charset used when that
 * file's appender is activated. MtopLoggerEnum pairs each logger name with its file name. The
 * constructor always throws, so the class is read only through its static fields.
 */
package com.taobao.mtop.commons.biz.logger;

public final class LoggerConstant {

    /**
     * 该常量是用户在配置系统环境变量时，配置指定的目录名称。
     */
    public final static String MTOP_LOG_PATH_KEY              = "MTOP_LOGGER_PATH";

    /**
     * Charset passed to activateAppender for every MtopLoggerEnum logger, so every mtop log file
     * is written as UTF-8.
     */
    protected final static String              UTF_8                   = "UTF-8";

    /** 存放日志的文件夹名称 */
    protected final static String              MTOP                    = "mtop";

    /** [LoggerName] mtop主要日志 */
    protected final static String              LOGGER_NAME_MAIN        = "MTOPMainLogger";

    /** [LogFileName] mtop主要日志 */
    protected final static String              LOGGER_FILENAME_MAIN    = "mtop.log";

    /** [LoggerName] mtop监控 */
    protected final static String              LOGGER_NAME_MONITOR     = "MTOPMonitorLogger";

    /** [LogFileName] mtop监控 */
    protected final static String              LOGGER_FILENAME_MONITOR = "mtop-monitor.log";

    /** [LoggerName] mtop监控（汇总log） */
    protected final static String LOGGER_NAME_MONITOR_SUMMARY = "MTOPMonitorSummaryLogger";

    /** [LogFileName] mtop监控（汇总log） */
    protected final static String LOGGER_FILENAME_MONITOR_SUMMARY = "mtop-monitor-summary.log";

    /** [LoggerName] WUA过来的mtop监控命名 */
    protected final static String              LOGGER_NAME_WUA_MONITOR         = "WUAMTOPMonitorLogger";

    /** [LogFileName] WUA过来的mtop监控命名 */
    protected final static String              LOGGER_FILENAME_WUA_MONITOR     = "mtop-wua-monitor.log";

    /** [LoggerName] 白盒验证签名log记录 */
    protected final static String              LOGGER_NAME_SIGN_CHECK          = "atlassSignCheckLogger";

    /** [LogFileName] 白盒验证签名log记录 */
    protected final static String              LOGGER_FILENAME_SIGN_CHECK      = "mtop-whitebox-sign.log";


    /** [LoggerName] 设备 ApiDataSync log记录 */
    protected final static String LOGGER_NAME_API_DATA = "apiDataLogger";

    /** [LogFileName] 设备 ApiDataSync 同步日志的记录* */
    protected final static String LOGGER_FILENAME_API_DATA = "mtop-api-data-sync.log";

    /** [LoggerName] ApiPermission log记录* */
    protected final static String LOGGER_NAME_API_PERMISSION = "apiPermissionDataLogger";
    /** [LogFileName] ApiPermission 同步日志的记录 **/
    protected final static String LOGGER_FILENAME_API_PERMISSION_DATA = "mtop-api-permission.log";

    /**
     * Agent lifecycle log, kept in the same mtop directory as the other logs;
     * AgentLoggerFactory.getApiLifeCycleLogger reaches it through the API_LIFECYCLE_LOGGER
     * constant.
     */
    protected final static String LOGGER_NAME_API_LIFECYCLE = "ApiLifeCycleLogger";
    protected final static String LOGGER_FILENAME_API_LIFECYCLE = "mtop-agent.log";

    /**
     * Logger name and file for the URL_ADAPTER_LOGGER constant of MtopLoggerEnum.
     */
    protected final static String LOGGER_NAME_URL_ADAPTER     = "AgentUrlAdapterLogger";
    protected final static String LOGGER_FILENAME_URL_ADAPTER = "mtop-url-adapter.log";

    public LoggerConstant() {
        // The class is final, so getClass() resolves to LoggerConstant and the message names the
        // same class whose class loader it reports.
        throw new RuntimeException(getClass().getName() + " was loaded by "
                + LoggerConstant.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
