/*
 * Runs the registered listener for each item of one business type on a thread pool, waits for all
 * of them within a time limit and returns how many succeeded. Each task takes a record for its
 * business type and node name from a static map that every instance shares, locks that record, and
 * calls processNewData only when the item's version is higher and its MD5 differs from the last
 * success; otherwise it calls processStaleData. The record is updated only after a successful
 * new-data call, so a failed item counts as new again next time. Until setMtopDataSyncListeners
 * supplies a map, no listener is found and every call returns 0.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.mode.MtopDataSyncMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.taobao.mtop.datasync.MtopDataConstant.CORE_SIZE;

public class MtopDataSyncProcess {
    private static final Logger LOGGER = LoggerFactory.getLogger(MtopDataSyncProcess.class);
    /**
     * Holds the last successfully processed MD5 and version for each business type and node name.
     * It is static, so every instance and both kinds of pool share it, and its records also serve
     * as the locks that put work on one node in order.
     */
    private static final ConcurrentHashMap<MtopDataSyncBizType, ConcurrentHashMap<String, ProcessedNodeData>> PROCESSED_DATA_MD5
        = new ConcurrentHashMap<MtopDataSyncBizType, ConcurrentHashMap<String, ProcessedNodeData>>();

    /**
     * A business type with no entry here makes processData return 0 without submitting anything.
     */
    private Map<MtopDataSyncBizType, MtopDataSyncListener> mtopDataSyncListeners = new HashMap<MtopDataSyncBizType, MtopDataSyncListener>();

    /**
     * Shared pool of twice the processor count (8 threads on a 4-core host) that processData
     * reuses across calls; thread names are numbered from 0 in creation order.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(CORE_SIZE * 2, new ThreadFactory() {
        private AtomicInteger atomicInteger = new AtomicInteger();

        public Thread newThread(Runnable r) {
            String threadName = "MTOP-DataSyncProcess-DATA-PROCESS-" + atomicInteger.getAndIncrement();
            return new Thread(r, threadName);
        }
    });

    /**
     * The map is assigned rather than copied, so later changes to the caller's map are seen here.
     */
    protected void setMtopDataSyncListeners(Map<MtopDataSyncBizType, MtopDataSyncListener> mtopDataSyncListeners) {
        this.mtopDataSyncListeners = mtopDataSyncListeners;
    }

    /**
     * 批量完成处理订阅数据,适用于批量执行业务操作的场景
     *
     * @param dataSyncBizType 具体的业务类型
     * @param dataSyncBizModes 节点变更后的可用的数据,调用方确保只会传入同一个业务类型的数据
     * @return 成功处理的数据个数
     */
    protected int processBatchData(MtopDataSyncBizType dataSyncBizType, List<MtopDataSyncBizMode> dataSyncBizModes) {
        // A new pool for each batch call, so batch tasks neither queue behind nor hold up tasks on
        // the shared pool; it is the same size as the shared one.
        ExecutorService executorService = Executors.newFixedThreadPool(CORE_SIZE * 2, new ThreadFactory() {

            private AtomicInteger atomicInteger = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                String threadName = "MTOP-DataSyncProcess-DATA-PROCESS-NEW-" + atomicInteger.getAndIncrement();
                return new Thread(r, threadName);
            }
        });
        try {
            return processData(dataSyncBizType, dataSyncBizModes, executorService);
        } finally {
            // shutdown only refuses new submissions; tasks still running after a timed-out wait
            // run to completion, and the threads then exit.
            executorService.shutdown();
        }
    }

    /**
     * 处理订阅数据
     *
     * @param dataSyncBizType 具体的业务类型
     * @param dataSyncBizModes 节点变更后的可用的数据,调用方确保只会传入同一个业务类型的数据
     * @return 成功处理的数据个数
     */
    protected int processData(MtopDataSyncBizType dataSyncBizType, List<MtopDataSyncBizMode> dataSyncBizModes) {
        return processData(dataSyncBizType, dataSyncBizModes, EXECUTOR_SERVICE);
    }

    /**
     * 处理订阅数据
     *
     * 注意:当某一组数据中部分被处理成功,部分未被处理成功时:
     * 如需要进行操作回滚，请谨慎实现撤销的操作，必要时中断任务中断后续任务的执行
     *
     * @param dataSyncBizType 具体的业务类型
     * @param dataSyncBizModes 节点变更后的可用的数据,调用方确保只会传入同一个业务类型的数据
     * @param executorService 异步执行任务使用的线程池
     * @return 成功处理的数据个数
     */
    private int processData(MtopDataSyncBizType dataSyncBizType, List<MtopDataSyncBizMode> dataSyncBizModes,
                            ExecutorService executorService) {
        // Stays 0 on the early return and when the wait is interrupted, because it is only
        // assigned after await returns.
        int processCount = 0;
        MtopDataSyncListener dataSyncListener = mtopDataSyncListeners.get(dataSyncBizType);

        if (dataSyncListener == null || dataSyncBizModes == null || dataSyncBizModes.isEmpty()) {
            LOGGER.warn("MtopDataSyncProcess.processData break because the dataSyncListener or dataSyncBizModes is null," +
                    "dataSyncBizType:" + dataSyncBizType + (LOGGER.isDebugEnabled() ? ",data:\n" + dataSyncBizModes : ""));
            return processCount;
        }

        try {
            AtomicInteger counter = new AtomicInteger();
            // One count per item; each task counts down in a finally block, so the latch still
            // reaches zero when a listener throws.
            CountDownLatch countDownLatch = new CountDownLatch(dataSyncBizModes.size());
            for (MtopDataSyncBizMode mtopDataSyncBizMode : dataSyncBizModes) {
                executorService.submit(new ProcessNodeDataTask(counter, countDownLatch, mtopDataSyncBizMode, dataSyncListener));
            }

            // Allows 3 seconds per item, for the whole batch rather than per task: 4 items wait up
            // to 12 seconds in total, however many threads run them.
            int countDownLatchTimeout = dataSyncBizModes.size() * 3;
            boolean awaitResult = countDownLatch.await(countDownLatchTimeout, TimeUnit.SECONDS);

            if (!awaitResult) {
                LOGGER.warn("MtopDataSyncProcess.processData countDownLatch wait timeout,dataSyncBizType:" + dataSyncBizType +
                        ",data:\n" + dataSyncBizModes);
            }

            // After a timeout this holds only the successes finished so far; unfinished tasks keep
            // running and may still update node records later.
            processCount = counter.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, so callers up the stack can still
            // see it.
            Thread.currentThread().interrupt();
            LOGGER.warn("MtopDataSyncProcess.processData countDownLatch wait interrupt," +
                    "dataSyncBizType:" + dataSyncBizType + ",data:\n" + dataSyncBizModes, e);
        }

        return processCount;
    }

    /**
     * Unit of work for one item; it shares the counter and the latch with the other tasks of the
     * same processData call.
     */
    private static class ProcessNodeDataTask implements Callable<Boolean> {
        private AtomicInteger counter;
        private CountDownLatch countDownLatch;
        private MtopDataSyncBizMode dataSyncBizMode;
        private MtopDataSyncListener dataSyncListener;

        public ProcessNodeDataTask(AtomicInteger counter, CountDownLatch countDownLatch, MtopDataSyncBizMode dataSyncBizMode,
                                   MtopDataSyncListener dataSyncListener) {
            this.counter = counter;
            this.countDownLatch = countDownLatch;
            this.dataSyncBizMode = dataSyncBizMode;
            this.dataSyncListener = dataSyncListener;
        }

        @Override
        public Boolean call() throws Exception {
            boolean processResult = false;
            try {
                long start = System.currentTimeMillis();
                processResult = fireSyncDataEvent(dataSyncListener, dataSyncBizMode);
                LOGGER.debug("MtopDataSyncProcess.fireSyncDataEvent costTimeMS:" + (System.currentTimeMillis() - start));

                // A true result from either processNewData or processStaleData counts as a
                // success.
                if (processResult) {
                    counter.incrementAndGet();
                }
            } catch (Throwable throwable) {
                LOGGER.error("MtopDataSyncProcess.processData an exception occurred,dataSyncBizType:" +
                        dataSyncBizMode.getMtopDataSyncBizType() + ",listener:" + dataSyncListener +
                        (LOGGER.isDebugEnabled() ? ",data:\n" + dataSyncBizMode : ""), throwable);
            } finally {
                countDownLatch.countDown();
            }
            return processResult;
        }
    }

    /**
     * Chooses between new and stale handling for one item while holding its node record's lock.
     * Example: the record holds version 5 and MD5 m1. An item with version 6 and MD5 m2 goes to
     * processNewData, and on true the record becomes 6 and m2. An item with version 6 and MD5 m1,
     * or with version 5, goes to processStaleData and leaves the record unchanged.
     */
    private static boolean fireSyncDataEvent(MtopDataSyncListener dataSyncListener, MtopDataSyncBizMode mtopDataSyncBizMode) {
        MtopDataSyncMode mtopDataSyncMode = mtopDataSyncBizMode.getMtopDataSyncMode();
        String nodeName = mtopDataSyncMode.getNodeName();

        ProcessedNodeData processedNodeData = getProcessNodeData(mtopDataSyncBizMode.getMtopDataSyncBizType(), nodeName);
        // Because the lock is the shared record, two items for the same node run one after the
        // other and the second sees the first's update; different nodes still run in parallel.
        synchronized (processedNodeData) { // 对同一业务的相同nodeName的数据处理先进行同步
            boolean processResult;
            if (processedNodeData.isNeedProcess(mtopDataSyncMode)) {
                processResult = dataSyncListener.processNewData(mtopDataSyncBizMode);

                if (processResult) {//只记录处理成功的数据
                    // A false result leaves the old version in place, so the same data still
                    // counts as new when it is delivered again.
                    processedNodeData.dataMd5 = mtopDataSyncMode.getDataMd5();
                    processedNodeData.dataVersion = mtopDataSyncMode.getDataVersion();
                }
                LOGGER.info("MtopDataSyncProcess.processData result:[" + processResult + "],nodeName:" + nodeName +
                        (LOGGER.isDebugEnabled() ? ",data:\n" + mtopDataSyncBizMode : ""));
            } else {
                processResult = dataSyncListener.processStaleData(mtopDataSyncBizMode);
                LOGGER.info("MtopDataSyncProcess.processData break,because the data  already processed,nodeName:" + nodeName +
                        ",processedData:" + processedNodeData + ",wait processData:" + mtopDataSyncMode.toDataVersionString());
            }
            return processResult;
        }
    }

    /**
     * Get-or-create with putIfAbsent at both levels: when two threads race, the loser discards its
     * new object and uses the winner's, so every caller locks the same record for a given node.
     */
    private static ProcessedNodeData getProcessNodeData(MtopDataSyncBizType bizType, String nodeName) {
        ConcurrentHashMap<String, ProcessedNodeData> map = PROCESSED_DATA_MD5.get(bizType);
        if (map == null) {
            map = new ConcurrentHashMap<String, ProcessedNodeData>();
            ConcurrentHashMap<String, ProcessedNodeData> ifAbsent = PROCESSED_DATA_MD5.putIfAbsent(bizType, map);
            if (ifAbsent != null) {
                map = ifAbsent;
            }
        }

        ProcessedNodeData processedNodeData = map.get(nodeName);
        if (processedNodeData == null) {
            // The starting version Integer.MIN_VALUE lets the first item with any higher version
            // pass the version check.
            processedNodeData = new ProcessedNodeData("", Integer.MIN_VALUE);
            ProcessedNodeData ifAbsent = map.putIfAbsent(nodeName, processedNodeData);
            if (ifAbsent != null) {
                processedNodeData = ifAbsent;
            }
        }
        return processedNodeData;
    }

    /**
     * Mutable record of the last success for one node; its fields are read and written only while
     * fireSyncDataEvent holds its monitor.
     */
    private static class ProcessedNodeData {
        private String dataMd5;
        private long dataVersion;

        public ProcessedNodeData(String dataMd5, long dataVersion) {
            this.dataMd5 = dataMd5;
            this.dataVersion = dataVersion;
        }

        public boolean isNeedProcess(MtopDataSyncMode mtopDataSyncMode) {
            // Both tests must pass: a higher version with the same MD5, or a new MD5 with an equal
            // or lower version, is treated as stale.
            return dataVersion < mtopDataSyncMode.getDataVersion() && !StringUtils.equals(dataMd5, mtopDataSyncMode.getDataMd5());
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("[");
            sb.append("dataMd5='").append(dataMd5).append('\'');
            sb.append(", dataVersion=").append(dataVersion);
            sb.append(']');
            return sb.toString();
        }
    }
}
