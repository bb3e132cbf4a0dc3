/*
 * Collects per-request response times into per-minute buckets, and a background task writes one
 * summary line per bucket at a set interval. doLog and doStressTestLog build a pipe-separated key
 * and get or create a SummaryLogObject in a shared ConcurrentHashMap. Each then adds the time
 * elapsed since the request's timestamp to that object's counters. Log2DiskTask runs on a
 * single-thread scheduler and replaces each map with an empty one. It then sleeps briefly, sorts
 * the old buckets by start time and logs them, normal and stress-test traffic going to separate
 * maps and loggers.
 */
package com.taobao.mtop.core.biz.log;

import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop.commons.utils.MtopNamedThreadFactory;
import com.taobao.mtop.core.biz.util.HostUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class SummaryLogUtil {

    /**
     * Joins both the key fields and the output fields; getLogContent relies on the last occurrence
     * in a key to split off the trailing field.
     */
    private static final String FIELD_SEPARATOR = "|";

    /**
     * Resolved once at class load and written into field 5 of every key.
     */
    private static final String LOCAL_HOST_INFO = HostUtil.getHostInfo();

    private static final MtopLogger SUMMARY_LOGGER = MtopLoggerFactory.getMonitorSummaryLogger();

    private static final MtopLogger STRESS_TEST_SUMMARY_LOGGER = MtopLoggerFactory.getStressTestMonitorSummaryLogger();

    private static final MtopLogger MainLogger = MtopLoggerFactory.getMainLogger();

    /**
     * Volatile because Log2DiskTask replaces the whole map while request threads keep reading the
     * field; a replaced map is only read by the flush.
     */
    private static volatile ConcurrentHashMap<String, SummaryLogObject> summaryLogObjects = new ConcurrentHashMap<String, SummaryLogObject>(
        256);

    /**
     * Stress-test buckets, kept apart so they go to STRESS_TEST_SUMMARY_LOGGER rather than
     * SUMMARY_LOGGER.
     */
    private static volatile ConcurrentHashMap<String, SummaryLogObject> stressTestSummaryLogObjects = new ConcurrentHashMap<String, SummaryLogObject>(
        256);

    /**
     * The key starts with the current minute, so each minute opens a new bucket for every
     * api/version/appKey/host/result/secure combination.
     */
    public static void doLog(ApiContext context) {
        String summaryLogKey = generateStatKey(context);
        SummaryLogObject summaryLogObject = summaryLogObjects.get(summaryLogKey);
        if (null == summaryLogObject) {
            summaryLogObject = new SummaryLogObject(summaryLogKey);
            // If two threads create the same bucket at once, the one that loses putIfAbsent adopts
            // the stored object, so no counts are split across duplicates.
            SummaryLogObject existSummaryLogObject = summaryLogObjects.putIfAbsent(summaryLogKey, summaryLogObject);
            if (null != existSummaryLogObject) {
                summaryLogObject = existSummaryLogObject;
            }
        }

        // Elapsed time is the current System.currentTimeMillis minus the request timestamp, taken
        // when doLog is called.
        long rt = System.currentTimeMillis() - context.getRequest().getTimeStamp();
        summaryLogObject.getStatistics().addUp(rt);
    }

    /**
     * Same get-or-create pattern as doLog, but the key ends with the nginx cell header instead of
     * the secure flag.
     */
    static void doStressTestLog(ApiContext ctx) {
        String key = generateStressTestStatKey(ctx);
        SummaryLogObject summary = stressTestSummaryLogObjects.get(key);
        if (summary == null) {
            SummaryLogObject temp = new SummaryLogObject(key);
            SummaryLogObject put = stressTestSummaryLogObjects.putIfAbsent(key, temp);
            // A null return means temp was inserted and is now the shared bucket.
            summary = put == null ? temp : put;
        }
        long rt = System.currentTimeMillis() - ctx.getRequest().getTimeStamp();
        summary.getStatistics().addUp(rt);
    }

    public static final ScheduledExecutorService executor = Executors
        .newSingleThreadScheduledExecutor(new MtopNamedThreadFactory(true, "summaryLog"));

    private static final String SUCCESS     = "SUCCESS";

    private static final String RET_SUCCESS = "success";

    static {
        // Static initializers run in textual order, so executor is already assigned here; this
        // schedules the first flush, and every later one is rescheduled by the task itself.
        executor.schedule(new Log2DiskTask(), LogConfigService.summaryMonitorLog2DiskPeriod, TimeUnit.SECONDS);
    }

    static class Log2DiskTask implements Runnable {

        @Override
        public void run() {
            // change SummaryLogObjects
            try {
                // The old map is captured and a fresh one installed, so new calls write to the
                // fresh map while the captured one is flushed.
                ConcurrentHashMap<String, SummaryLogObject> currentsummaryLogObjects = summaryLogObjects;
                summaryLogObjects = new ConcurrentHashMap<String, SummaryLogObject>(256);
                // Gives request threads that fetched the old map just before the swap time to
                // finish their addUp before it is read.
                Thread.sleep(800L);
                logToDisk(currentsummaryLogObjects.values(), SUMMARY_LOGGER);

                Map<String, SummaryLogObject> currentStressTestSummaryLogObjects = stressTestSummaryLogObjects;
                stressTestSummaryLogObjects = new ConcurrentHashMap<String, SummaryLogObject>(256);
                Thread.sleep(800L);
                logToDisk(currentStressTestSummaryLogObjects.values(), STRESS_TEST_SUMMARY_LOGGER);
            } catch (Throwable t) {
                MainLogger.error("[SummaryLogUtil] Log2DiskTask failed", t);
            } finally {
                executor.schedule(this, LogConfigService.summaryMonitorLog2DiskPeriod, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * An empty map writes nothing; otherwise the buckets are sorted in place and each non-blank
     * line is logged.
     */
    private static void logToDisk(Collection<SummaryLogObject> logObjects, MtopLogger logger) {
        if (CollectionUtil.isEmpty(logObjects)) {
            return;
        }
        SummaryLogObject[] summaryLogArray = new SummaryLogObject[logObjects.size()];

        // toArray fills summaryLogArray, which already has the collection's size, so sorting the
        // returned array sorts the one iterated below.
        sortSummaryLogObjects(logObjects.toArray(summaryLogArray));

        for (SummaryLogObject summary : summaryLogArray) {
            String logContent = getLogContent(summary);
            if (StringUtil.isNotBlank(logContent)) {
                logger.info(logContent);
            }
        }
    }

    private static void sortSummaryLogObjects(SummaryLogObject[] summaryLogObjects) {
        Arrays.sort(summaryLogObjects, new Comparator<SummaryLogObject>() {
            @Override
            public int compare(SummaryLogObject summaryLogObjectA, SummaryLogObject summaryLogObjectB) {
                // Ascending by bucket creation time, so older buckets are written first.
                return (int) (summaryLogObjectA.getStartTime() - summaryLogObjectB.getStartTime());
            }
        });
    }

    /**
     * Output is startTime|key-without-trailing-field|count|ceil(avg rt)|unit|trailing field, the
     * trailing field being the secure flag or nginx cell.
     */
    public static String getLogContent(SummaryLogObject summaryLogObject) {
        if (null == summaryLogObject) {
            return null;
        }

        // split the stat key from the trailing field
        int li = summaryLogObject.getSummaryLogKey().lastIndexOf(FIELD_SEPARATOR);
        String key = summaryLogObject.getSummaryLogKey().substring(0, li);
        // Keys built here always contain separators, so li is a valid index. A key ending in "|"
        // gives an empty trailing field.
        String secureFlag = summaryLogObject.getSummaryLogKey().length() > li ? summaryLogObject.getSummaryLogKey()
            .substring(li + 1, summaryLogObject.getSummaryLogKey().length()) : "";

        StringBuilder logContentBuilder = new StringBuilder(256);

        // startTime|key|callCount|rtAvg|unit|secure

        logContentBuilder.append(getFormatDate(summaryLogObject.getStartTime())).append(FIELD_SEPARATOR);
        logContentBuilder.append(key).append(FIELD_SEPARATOR);

        long totalCounts = summaryLogObject.getStatistics().totalCounts.get();
        logContentBuilder.append(totalCounts).append(FIELD_SEPARATOR);

        long totalRTs = summaryLogObject.getStatistics().totalRTs.get();
        // The average is rounded up, for example 250 ms over 3 calls gives 83.33, written as 84.
        int ceilRt = (int) Math.ceil((double) totalRTs / totalCounts);
        logContentBuilder.append(ceilRt).append(FIELD_SEPARATOR);

        logContentBuilder.append(LogFieldUtil.getCurrentUnit()).append(FIELD_SEPARATOR);
        logContentBuilder.append(secureFlag);

        return logContentBuilder.toString();
    }

    /**
     * Key layout: minute|api lowercased|v|appKey|host|retType|retCode|secure flag.
     */
    private static final String generateStatKey(ApiContext context) {
        ApiRequest request = context.getRequest();
        // A null ret still yields a key: getRetType handles null, and getRetCode returns it
        // unchanged, which StringBuilder appends as "null".
        String ret = context.getInvokeResult().getRet();

        String retType = getRetType(ret);

        StringBuilder statKeyBuilder = new StringBuilder(128);

        String currentFormatDate = getCurrentFormatDate();
        // 1,time: format: yyyy-MM-dd HH:mm
        statKeyBuilder.append(currentFormatDate).append(FIELD_SEPARATOR);

        // 2,api: all lowercase
        statKeyBuilder.append(null != request.getApi() ? request.getApi().toLowerCase() : "").append(
            FIELD_SEPARATOR);

        // 3,v
        statKeyBuilder.append(request.getV()).append(FIELD_SEPARATOR);

        // 4,appKey
        statKeyBuilder.append(request.getAppKey()).append(FIELD_SEPARATOR);

        // 5,serverIp
        statKeyBuilder.append(LOCAL_HOST_INFO).append(FIELD_SEPARATOR);

        // 6,retType: "success" or the error type
        statKeyBuilder.append(retType).append(FIELD_SEPARATOR);

        // 7,retCode: part of ret before "::"
        statKeyBuilder.append(getRetCode(ret)).append(FIELD_SEPARATOR);

        // 8,secure
        statKeyBuilder.append(LogFieldUtil.getSecureFlag(context));

        return statKeyBuilder.toString();
    }

    /**
     * Same layout as generateStatKey, except the eighth field is the x-from-nginx-cell request
     * header.
     */
    private static final String generateStressTestStatKey(ApiContext context) {
        ApiRequest request = context.getRequest();
        String ret = context.getInvokeResult().getRet();

        String retType = getRetType(ret);

        StringBuilder statKeyBuilder = new StringBuilder(128);

        String currentFormatDate = getCurrentFormatDate();
        // 1,time: format: yyyy-MM-dd HH:mm
        statKeyBuilder.append(currentFormatDate).append(FIELD_SEPARATOR);

        // 2,api: all lowercase
        statKeyBuilder.append(null != request.getApi() ? request.getApi().toLowerCase() : "").append(
            FIELD_SEPARATOR);

        // 3,v
        statKeyBuilder.append(request.getV()).append(FIELD_SEPARATOR);

        // 4,appKey
        statKeyBuilder.append(request.getAppKey()).append(FIELD_SEPARATOR);

        // 5,serverIp
        statKeyBuilder.append(LOCAL_HOST_INFO).append(FIELD_SEPARATOR);

        // 6,retType: "success" or the error type
        statKeyBuilder.append(retType).append(FIELD_SEPARATOR);

        // 7,retCode: part of ret before "::"
        statKeyBuilder.append(getRetCode(ret)).append(FIELD_SEPARATOR);

        // 8,nginxCellInfo
        String nginxCell = context.getMtopRequest().getHeader("x-from-nginx-cell");
        statKeyBuilder.append(StringUtil.trimToEmpty(nginxCell));

        return statKeyBuilder.toString();
    }

    /**
     * Keeps the text before the first "::", so "FAIL_X::message" becomes "FAIL_X"; a ret with no
     * "::" is returned whole, and a blank one as is.
     */
    private static final String getRetCode(String ret) {
        if (StringUtil.isBlank(ret)) {
            return ret;
        }
        return ret.split("::")[0];
    }

    private static final String getCurrentFormatDate() {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe and is
        // called from request threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date());
    }

    private static final String getFormatDate(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(time);
    }

    /**
     * Any ret starting with "SUCCESS" is folded into "success"; everything else, including null,
     * goes to ErrorTypeUtil.
     */
    private static final String getRetType(String ret) {
        if (null != ret && ret.startsWith(SUCCESS)) {
            return RET_SUCCESS;
        }
        return ErrorTypeUtil.getErrorType(ret);
    }

    /**
     * One bucket: its key, its counters, and its creation time, which is used for sorting and
     * printed as the line's start time.
     */
    static class SummaryLogObject {

        private String    summaryLogKey;

        private Statistics statistics = new Statistics();

        private long      startTime  = System.currentTimeMillis();

        public String getSummaryLogKey() {
            return summaryLogKey;
        }

        public Statistics getStatistics() {
            return statistics;
        }

        public long getStartTime() {
            return startTime;
        }

        public SummaryLogObject(String summaryLogKey) {
            this.summaryLogKey = summaryLogKey;
        }
    }

    static class Statistics {

        private AtomicLong totalRTs    = new AtomicLong(0);

        private AtomicLong totalCounts = new AtomicLong(0);

        /**
         * Count and total time are two separate atomics, each updated without a lock.
         */
        public void addUp(long rt) {
            totalCounts.incrementAndGet();
            totalRTs.addAndGet(rt);
        }

        public Statistics() {
        }
    }
}
