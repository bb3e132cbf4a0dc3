/*
 * Runs one background task that, once a minute, takes the error entries buffered in the shared
 * DataManager map and sends them through LogManager as a single batch. Monitor's constructor calls
 * start, and the null check under the class lock means only the first call creates the scheduler.
 * putLogs uses the first entry's app name as the topic for the whole batch. It then clears the
 * buffer whether the send succeeded, failed or threw, so entries are never resent.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import com.alibaba.security.bx.sdk.configure.PrefixThreadFactory;
import com.aliyun.openservices.log.response.PutLogsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sdk线上错误信息收集
 */
public class CollectManager {

    private static final Logger logger = LoggerFactory.getLogger(CollectManager.class);

    /**
     * 数据管理器
     */
    private static DataManager dataManager = DataManager.getInstance();

    /**
     * LOG管理器
     */
    private static LogManager logManager = LogManager.getInstance();

    /**
     * 统计服务
     */
    private static volatile ScheduledThreadPoolExecutor executor;

    /**
     * 启动
     */
    protected static synchronized void start() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1,
                    new PrefixThreadFactory("sdk-exception-collect", true));

            // The first run comes 60 seconds after start and repeats every 60 seconds. Because
            // putLogs catches every Throwable, an exception cannot cancel the periodic task.
            executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    putLogs();
                }
            }, 60, 60, TimeUnit.SECONDS);

            logger.warn("Exception collect task is running...");
        }
    }

    protected static boolean putLogs() {
        boolean result = true;
        try {
            Map<String, LogValue> logMap = dataManager.getLogMap();
            if (logMap.size() > 0) {
                // 获取所有的监控统计数据
                List<LogValue> valueList = new ArrayList<LogValue>(logMap.values());
                if (valueList.isEmpty()) {
                    return result;
                }

                // Every entry goes out under the first entry's app name as topic, even when
                // entries were recorded for different apps. Each item still carries its own
                // appName field.
                String topic = valueList.get(0).getAppName();
                PutLogsResponse response = logManager.putLogs(topic, valueList);
                // A null response or a missing request id counts as failure. LogManager returns
                // null for an empty batch or when building or sending throws.
                if (response == null || response.GetRequestId() == null) {
                    result = false;
                }
            }
        } catch (Throwable e) {
            result = false;
        } finally {
            // Runs on every path, including the early return, so the buffer is emptied each cycle
            // and a failed batch is dropped rather than retried.
            dataManager.reset();
        }
        return result;
    }
}
