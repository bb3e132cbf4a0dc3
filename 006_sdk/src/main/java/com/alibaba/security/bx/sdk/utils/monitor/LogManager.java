/*
 * Turns buffered LogValue entries into log items and sends them in one gzip-compressed PutLogs
 * request to a fixed project and logstore of Alibaba Cloud Log Service. The singleton builds its
 * Client once at class load and passes it the local address. putLogs maps each entry through
 * createFrom and returns the service response. It returns null when the list is null or empty, or
 * when building or sending fails.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import com.alibaba.security.bx.sdk.utils.TraceIdUtils;
import com.aliyun.openservices.log.Client;
import com.aliyun.openservices.log.common.Consts;
import com.aliyun.openservices.log.common.LogItem;
import com.aliyun.openservices.log.request.PutLogsRequest;
import com.aliyun.openservices.log.response.PutLogsResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sdk线上错误信息收集
 */
public class LogManager {

    private static final Logger logger = LoggerFactory.getLogger(LogManager.class);

    private final static String END_POINT =
            "http://cn-shanghai-corp.sls.aliyuncs.com";
    private final static String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private final static String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private final static String PROJECT = "x5-sdk";
    private final static String LOGSTORE = "error_log";

    /**
     * Resolved once at class load. It is used both for the client and as the source of every
     * request.
     */
    private final static String LOCAL_IP = TraceIdUtils.getLocalInetAddress();

    private static LogManager instance = new LogManager();

    public static LogManager getInstance() {
        return instance;
    }

    private Client client = null;

    private LogManager() {
        client = new Client(END_POINT, ACCESS_KEY_ID,
                ACCESS_KEY_SECRET, LOCAL_IP);
    }

    /**
     * Exceptions are logged together with the whole list and reported to the caller only as a null
     * result.
     */
    protected PutLogsResponse putLogs(String appName, List<LogValue> logList) {
        // 创建logGroup
        PutLogsResponse response = null;
        if (logList == null) {
            return response;
        }

        try {
            List<LogItem> logGroup = new ArrayList<LogItem>();
            for (LogValue logValue : logList) {
                logGroup.add(createFrom(logValue));
            }

            // Each entry adds exactly one item, so this only triggers for an empty input list, and
            // then no request is made.
            if (logGroup.isEmpty()) {
                return response;
            }

            /**
             *  注意： 同一个logGroup中的日志的若干属性，比如source、topic等，都是相同的。
             *  如果需要发送不同source或topic的日志，请使用不同的logGroup。
             */
            PutLogsRequest req = new PutLogsRequest(PROJECT, LOGSTORE, appName, LOCAL_IP, logGroup);
            // Topic and source are shared by every item in the group, so a batch cannot mix
            // topics.
            req.SetCompressType(Consts.CompressType.GZIP);
            req.setContentType("application/json");

            // 发送请求
            response = client.PutLogs(req);
        } catch (Exception e) {
            logger.error("Fail to put logs [" + logList + "], because of " + e.getMessage());
        }
        return response;
    }

    private static LogItem createFrom(LogValue logValue) {
        // The log time is the send time in epoch seconds, not the error time. For example,
        // 1700000000123 ms becomes 1700000000. The error's own time goes into the date field
        // below.
        LogItem logItem = new LogItem((int) (System.currentTimeMillis() / 1000));
        logItem.PushBack("sourceFrom", logValue.getSourceFrom());
        logItem.PushBack("version", logValue.getVersion());
        logItem.PushBack("appName", logValue.getAppName());
        // The count is converted with toString, so a null count throws here and putLogs returns
        // null for the whole batch.
        logItem.PushBack("count", logValue.getCount().toString());
        logItem.PushBack("uuid", logValue.getUuid());

        logItem.PushBack("schema", logValue.getSchema());
        logItem.PushBack("host", logValue.getHost());
        logItem.PushBack("url", logValue.getUrl());
        logItem.PushBack("uri", logValue.getUri());
        logItem.PushBack("method", logValue.getMethod());
        logItem.PushBack("queryString", logValue.getQueryString());
        logItem.PushBack("remoteAddress", logValue.getRemoteAddress());
        // A fresh formatter for each item avoids sharing SimpleDateFormat, which is not
        // thread-safe. The pattern gives seconds precision in the JVM's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        logItem.PushBack("date", dateFormat.format(logValue.getErrorDate()));

        logItem.PushBack("errorMessage", logValue.getErrorMessage());
        logItem.PushBack("stackTrace", logValue.getStackTrace());
        return logItem;
    }

}
