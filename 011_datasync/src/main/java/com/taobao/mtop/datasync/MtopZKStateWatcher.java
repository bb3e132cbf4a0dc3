/*
 * Keeps local data in step with ZooKeeper across reconnects by reloading everything under the
 * configured business paths. Curator reports connection changes through stateChanged; on
 * RECONNECTED the watcher re-registers node watches through MtopDataWatchService and submits a
 * full reload to the shared pool. A full reload walks every biz-type path, reads each child node's
 * JSON, turns it into ONLINE biz modes and hands them to MtopDataSyncProcess. A static lock,
 * together with the Future kept in dataSyncProcessTask, makes each new reload request first try to
 * cancel a still-running one.
 */
package com.taobao.mtop.datasync;

import com.alibaba.fastjson.JSON;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncType;
import com.taobao.mtop.datasync.mode.MtopDataSyncMode;
import com.taobao.mtop.datasync.zookeeper.MtopZKService;
import com.taobao.mtop.datasync.zookeeper.MtopZKStateListener;
import com.taobao.mtop.datasync.zookeeper.MtopZKUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.curator.framework.state.ConnectionState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述  ZK数据节点数据状态监控
 * <p/>
 * 1.添加/移除ZK服务状态变化监听；<br/>
 * 2.在ZK服务重新连接成功时需要进行全量数据同步；<br/>
 */
public class MtopZKStateWatcher implements MtopZKStateListener {
  /**
   * 日志
   */
  private final static Logger LOGGER = LoggerFactory.getLogger(MtopZKStateWatcher.class);
  /**
   * zk服务分组
   */
  private String zkServiceGroup = null;
  /**
   * 数据同步流程处理服务
   */
  private MtopDataSyncProcess mtopDataSyncProcess;
  /**
   * 数据同步任务
   */
  private volatile Future<Void> dataSyncProcessTask;
  /**
   * ZK数据节点监听服务
   */
  private MtopDataWatchService mtopDataWatchService;
  /**
   * 数据处理锁
   */
  private static final Lock DATA_SYNC_PROCESS_LOCK = new ReentrantLock();
  /**
   * 各业务发布数据在zookeeper中的对应目录
   */
  private Map<MtopDataSyncBizType, String> mtopDataSyncPath = new HashMap<MtopDataSyncBizType, String>();
  /**
   * 数据处理线程池,核心线程数CORE_SIZE * 2,最大线程数CORE_SIZE * 4
   */
  private final static ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(
    MtopDataConstant.CORE_SIZE * 2, MtopDataConstant.CORE_SIZE * 4,
    30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
    new ThreadFactory() {
      // Numbers the pool threads from 0, as MTOP-ZKStateWatcher-DATA-PROCESS0, ...1. The pool is
      // static, so all watcher instances, and so all ZK groups, share these threads. Its work
      // queue is unbounded, so the pool holds CORE_SIZE * 2 threads and queues further tasks
      // rather than growing toward CORE_SIZE * 4.
      private AtomicInteger atomicInteger = new AtomicInteger();

      @Override
      public Thread newThread(Runnable r) {
        return new Thread(r, "MTOP-ZKStateWatcher-DATA-PROCESS" + atomicInteger.getAndIncrement());
      }
    });

  /**
   * 构造函数
   * @param mtopDataSyncProcess 数据同步流程处理
   * @param mtopDataSyncPath 数据保存路径
   */
  public MtopZKStateWatcher(MtopDataSyncProcess mtopDataSyncProcess,
      Map<MtopDataSyncBizType, String> mtopDataSyncPath) {
    // The path map is kept by reference; processSyncData iterates it, and an empty map makes
    // syncData return without doing any work.
    this.mtopDataSyncPath = mtopDataSyncPath;
    this.mtopDataSyncProcess = mtopDataSyncProcess;
  }

  @Override
  public void stateChanged(final MtopZKService mtopZKService, final ConnectionState newState) {
    handleNewState(mtopZKService, newState);
  }

  public MtopZKStateWatcher setMtopDataWatchService(MtopDataWatchService mtopDataWatchService) {
    this.mtopDataWatchService = mtopDataWatchService;
    return this;
  }

  public MtopZKStateWatcher setZkServiceGroup(String zkServiceGroup) {
    this.zkServiceGroup = zkServiceGroup;
    return this;
  }
  /**
   * 处理zk服务状态变化的事件
   * @param newState zk服务状态
   */
  private void handleNewState(final MtopZKService mtopZKService, final ConnectionState newState) {
    // Only RECONNECTED triggers work; CONNECTED is only logged, and other states such as SUSPENDED
    // or LOST are ignored.
    switch (newState) {
      case RECONNECTED:
        /**
         * 重新连接成功，需要做2个动作:<br/>
         * 1.重新注册监听；<br/>
         * 2.重新全量同步数据；<br/>
         */
        refreshWatch();
        // Watches are re-registered before the reload is submitted, and the reload runs
        // asynchronously, so the Curator state callback returns at once.
        syncData(mtopZKService, true);
        break;
      case CONNECTED:
        // 建立了连接
        LOGGER.info("MtopDataSyncService.syncData Receive ZK [CONNECTED] status");
        break;
      default:
        break;
    }
  }

  /**
   * 重新注册监听
   */
  private void refreshWatch() {
    if (mtopDataWatchService != null) {
      mtopDataWatchService.refresh();
    }
  }

  /**
   * 数据全量同步
   * @param isAsyncProcess 是否异步处理
   */
  protected void syncData(final MtopZKService mtopZKService, boolean isAsyncProcess) {
    try {
      // The lock is static, so requests from every watcher instance serialize here. In async mode
      // it covers only the cancel-and-submit step; in sync mode the whole reload runs while it is
      // held.
      DATA_SYNC_PROCESS_LOCK.lock();
      /**
       * 单线程处理
       */
      if (mtopDataSyncPath.isEmpty()) {
        LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.syncData mtopDataSyncPath list is empty,dataSync complete,mtopDataSyncPath:" + mtopDataSyncPath);
        return;
      }
      // A still-running earlier reload is cancelled with interruption; processSyncData checks the
      // interrupt flag between biz paths, so the old run stops before its next path.
      if (dataSyncProcessTask != null && !dataSyncProcessTask.isDone() && !dataSyncProcessTask.isCancelled()) {
        if (!dataSyncProcessTask.cancel(true)) {
          LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.syncData cancel before dataSyncProcessTask failed");
        }
      }
      //同步数据任务
      Callable<Void> dataSyncTask = new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          processSyncData(mtopZKService);
          return null;
        }
      };
      // Async mode stores the Future so the next call can cancel it. Sync mode runs on the
      // caller's thread, leaves dataSyncProcessTask untouched, and wraps any checked exception in
      // a RuntimeException.
      if (isAsyncProcess) {
        dataSyncProcessTask = EXECUTOR_SERVICE.submit(dataSyncTask);
      } else {
        try {
          dataSyncTask.call();
        } catch (Exception e) {
          //保持不变，留给调用者处理
          throw new RuntimeException(e);
        }
      }
    } finally {
      DATA_SYNC_PROCESS_LOCK.unlock();
    }
  }

  /**
   * 按业务目录依次同步全部数据
   * @param mtopZKService zk服务
   */
  private void processSyncData(final MtopZKService mtopZKService) {
    long startTime = System.currentTimeMillis();
    LOGGER.info(getZkServiceGroup() + "MtopDataSyncService.processSyncData starting......");
    // Paths are handled one after another in the map's iteration order, and each path's count and
    // time are logged.
    for (Map.Entry<MtopDataSyncBizType, String> entry : mtopDataSyncPath.entrySet()) {
      if (Thread.currentThread().isInterrupted()) {
        LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.processSyncData interrupted, remaining entries skipped");
        return;
      }
      LOGGER.info(getZkServiceGroup() + "MtopDataSyncService.processSyncData starting process entry:[" + entry + "]");
      long start = System.currentTimeMillis();
      int count = processData(mtopZKService, entry);
      LOGGER.info(getZkServiceGroup() + "MtopDataSyncService.processSyncData finish process entry:[" + entry + "] end,size:[" + count + "],costTimeMS:["
        + (System.currentTimeMillis() - start) + "]");
    }
    LOGGER.info(getZkServiceGroup() + "MtopDataSyncService.processSyncData finish,costTimeMS:" + (System.currentTimeMillis() - startTime));
  }

  /**
   * 同步ZK数据
   * @param mtopZKService zk服务
   * @param entry 待拉取的数据
   * @return 返回拉取数据的条数
   */
  private int processData(final MtopZKService mtopZKService,
                          final Map.Entry<MtopDataSyncBizType, String> entry) {
    int processCount;
    // In the default namespace the root's children are treated as app names, and the biz path
    // under each app is read in parallel on the shared pool with batch processing. Otherwise the
    // biz path is read once on this thread without batching. Example: children [a, b] and path p
    // give tasks for joinPath(a, p) and joinPath(b, p), with the latch starting at 2. An empty
    // child list starts the latch at 0, so await returns at once and the count is 0.
    if (mtopZKService.isDefaultNameSpace()) {
      List<String> appNameList = mtopZKService.getChildrenPath("/");
      final AtomicInteger counter = new AtomicInteger();
      final CountDownLatch countDownLatch = new CountDownLatch(appNameList.size());
      for (String appName : appNameList) {
        String dataPath = MtopDataSyncUtil.joinPath(appName, entry.getValue());
        EXECUTOR_SERVICE.submit(new SyncDataTask(dataPath, entry.getKey(), counter, mtopZKService, countDownLatch));
      }
      final int timeOut = 300;
      try {
        // Waits at most 300 seconds; on timeout the count read below covers only the tasks
        // finished so far, and the rest keep running on the pool.
        boolean awaitResult = countDownLatch.await(timeOut, TimeUnit.SECONDS);
        if (!awaitResult) {
          LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.processData failed, because the process countDownLatch await timeOut:" + timeOut);
        }
      } catch (InterruptedException e) {
        // Restoring the interrupt flag lets processSyncData see it and skip the remaining biz
        // paths.
        Thread.currentThread().interrupt();
        LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.processData failed, because the process countDownLatch has been interrupted,timeOut:"
          + timeOut, e);
      }
      processCount = counter.get();
    } else {
      processCount = executeSyncDataProcess(entry.getValue(), entry.getKey(),
        mtopZKService, false);
    }
    return processCount;
  }

  /**
   * 批量拉取多条数据
   * @param dataPath
   * @param dataSyncBizType
   * @param mtopZKService
   * @return 成功处理的数据条数
   */
  private int executeSyncDataProcess(final String dataPath, final MtopDataSyncBizType dataSyncBizType,
                                     MtopZKService mtopZKService, boolean isBatchProcess) {
    int processCount = 0;
    try {
      // A Throwable from reading, parsing or processing is logged and swallowed. The method then
      // returns the count reached so far, which is 0 if processing never returned, so the caller
      // moves on to the next path.
      Map<String, String> childrenNodeDate = mtopZKService.getChildrenNodeDate(dataPath);
      List<MtopDataSyncBizMode> syncBizModes = convertMtopDataSyncBizMode(dataSyncBizType, childrenNodeDate);
      long start = System.currentTimeMillis();
      if (isBatchProcess) {
        processCount = mtopDataSyncProcess.processBatchData(dataSyncBizType, syncBizModes);
      } else {
        processCount = mtopDataSyncProcess.processData(dataSyncBizType, syncBizModes);
      }
      LOGGER.info(getZkServiceGroup() + "MtopDataSyncService.executeSyncDataProcess bizType:["
        + dataSyncBizType + "],path[" + dataPath + "] end,size:["
        + processCount + "],costTimeMS:[" + (System.currentTimeMillis() - start) + "]");
    } catch (Throwable e) {
      //忽略错误，继续下一步操作
      LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.executeSyncDataProcess  bizType:["
        + dataSyncBizType + "],path[" + dataPath + "] failed", e);
    }
    return processCount;
  }

  /**
   * Builds one ONLINE biz mode per non-blank child value and sets the node name from the map key
   * on the parsed object. Example: children {n1: "{...}", n2: ""} yield one mode for n1, while n2
   * is logged and skipped. The list is sized for all children, blanks included.
   */
  private List<MtopDataSyncBizMode> convertMtopDataSyncBizMode(final MtopDataSyncBizType dataSyncBizType, final Map<String, String> childrenNodeDate) {
    List<MtopDataSyncBizMode> syncBizModes = new ArrayList<MtopDataSyncBizMode>(childrenNodeDate.size());
    for (Map.Entry<String, String> entry : childrenNodeDate.entrySet()) {
      String nodeName = entry.getKey();
      String value = entry.getValue();
      if (MtopZKUtil.isBlank(value)) {
        //忽略错误，继续下一步操作
        LOGGER.warn(getZkServiceGroup() + "MtopDataSyncService.processData nodeValue is null ignore the data process," + "dataSyncBizType:" + dataSyncBizType + ",nodeName:"
          + nodeName);
        continue;
      }
      MtopDataSyncMode mtopDataSyncMode = JSON.parseObject(value, MtopDataSyncMode.class);
      mtopDataSyncMode.setNodeName(nodeName);
      MtopDataSyncBizMode mtopDataSyncBizMode = new MtopDataSyncBizMode();
      mtopDataSyncBizMode.setMtopDataSyncBizType(dataSyncBizType);
      mtopDataSyncBizMode.setMtopDataSyncMode(mtopDataSyncMode);
      mtopDataSyncBizMode.setMtopDataSyncType(MtopDataSyncType.ONLINE);
      syncBizModes.add(mtopDataSyncBizMode);
    }
    return syncBizModes;
  }

  private String getZkServiceGroup() {
    // Log prefix: group g1 gives "[g1]--", and a null or blank group gives an empty prefix.
    return MtopZKUtil.isBlank(zkServiceGroup) ? "" : ("[" + zkServiceGroup + "]--");
  }

  /**
   * One task per app path. The shared counter sums the batch counts across tasks, and the latch is
   * counted down in finally, so a failing task still releases the waiting processData.
   */
  private class SyncDataTask implements Callable<Integer> {
    private String dataPath;
    private AtomicInteger counter;
    private MtopZKService mtopZKService;
    private CountDownLatch countDownLatch;
    private MtopDataSyncBizType dataSyncBizType;

    public SyncDataTask(String dataPath, MtopDataSyncBizType dataSyncBizType, AtomicInteger counter, MtopZKService mtopZKService,
                        CountDownLatch countDownLatch) {
      this.dataPath = dataPath;
      this.counter = counter;
      this.mtopZKService = mtopZKService;
      this.countDownLatch = countDownLatch;
      this.dataSyncBizType = dataSyncBizType;
    }

    @Override
    public Integer call() throws Exception {
      try {
        int processCount = executeSyncDataProcess(dataPath, dataSyncBizType, mtopZKService, true);
        counter.addAndGet(processCount);
        return processCount;
      } finally {
        countDownLatch.countDown();
      }
    }
  }
}
