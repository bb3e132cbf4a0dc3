/*
 * Turns ZooKeeper node-change notifications into data sync calls without blocking the notifying
 * thread. onEvent hands each event to receiveNewData, which offers it to a bounded queue that
 * belongs to this instance. A single worker thread, started from the constructor, takes events in
 * arrival order and runs processData on each. processData parses the node's JSON into one
 * notification, expands its sync list into one biz mode per entry, and passes them, with the
 * notification's biz type, to MtopDataSyncProcess.
 */
package com.taobao.mtop.datasync;

import com.alibaba.fastjson.JSON;
import com.taobao.mtop.datasync.mode.MtopDataNotifyMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncType;
import com.taobao.mtop.datasync.mode.MtopDataSyncMode;
import com.taobao.mtop.datasync.zookeeper.NodeDataEvent;
import com.taobao.mtop.datasync.zookeeper.NodeDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.curator.framework.CuratorFramework;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 负责将接收到的ZK数据节点变化的通知事件进行处理
 * <p/>
 * 该类封装了以下操作：<br>
 * <p/>
 * <p/>1.接收数据节点变化的通知事件；<br>
 * <p/>2.将接收到的数据节点变化的通知事件出行事件和缓存；<br>
 * <p/>3.异步处理接收到的数据节点变化的通知事件；<br>
 */
public class MtopDataWatcher implements NodeDataListener {
  /**
   * 日志
   */
  private final static Logger LOGGER = LoggerFactory.getLogger(MtopDataWatcher.class);

  /**
   * 数据同步流程处理服务
   */
  private MtopDataSyncProcess mtopDataSyncProcess;
  /**
   * 数据处理阻塞队列,队列长度512
   */
  private final LinkedBlockingQueue<NodeDataEvent> SYNC_DATA_PROCESS_QUEUE =
    new LinkedBlockingQueue<NodeDataEvent>(512);

  /**
   * 构造函数
   * @param mtopDataSyncProcess 数据同步流程处理服务
   */
  public MtopDataWatcher(MtopDataSyncProcess mtopDataSyncProcess) {
    // The field is assigned before init starts the worker, and Thread.start orders this write
    // before anything the worker reads.
    this.mtopDataSyncProcess = mtopDataSyncProcess;
    init();
  }

  /**
   * 处理接收到的数据节点变化事件，并添加到内部阻塞队列
   * @param client curator客户端
   * @param event 数据节点变化的通知事件
   */
  @Override
  public void onEvent(final CuratorFramework client, final NodeDataEvent event) {
    receiveNewData(event);
  }

  /**
   * 初始化异步接收和处理数据节点变化的通知事件
   */
  private void init() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        processNewData();
      }
    }, "Mtop-DataWatcher-processNewData").start();
  }

  /**
   * 将接收到到的通知事件添加到内部阻塞队列，异步处理
   */
  private void receiveNewData(final NodeDataEvent event) {
    // offer never blocks the ZK callback. Each instance has its own queue of 512 slots; when they
    // are full, offer returns false and the event is only logged, never queued.
    boolean offer = SYNC_DATA_PROCESS_QUEUE.offer(event);
    LOGGER.info("MtopDataSyncService.receiveNewData  and add to SYNC_DATA_PROCESS_QUEUE result:" + offer
      + ",nodeName:" + event.getNodeName() + (LOGGER.isDebugEnabled() ? ",data:\n" + event : ""));
  }

  /**
   * 阻塞式从内部队列获取数据节点变化事件，并进行业务处理
   */
  private void processNewData() {
    // Endless loop: take blocks while the queue is empty, and a Throwable from one event is logged
    // and dropped, so the single worker keeps serving later events.
    for (; ; ) {
      try {
        NodeDataEvent nodeDataEvent = SYNC_DATA_PROCESS_QUEUE.take();
        processData(nodeDataEvent);
      } catch (Throwable e) {
        LOGGER.error("MtopDataSyncService.processNewData an exception occurred", e);
      }
    }
  }

  /**
   * 处理接收到的数据
   * @param nodeDataEvent 节点数据
   * @return 返回写入数据的条数
   */
  protected int processData(final NodeDataEvent nodeDataEvent) {
    // An empty result covers a notification whose syncData is null or empty; processing stops
    // there and 0 is returned without calling MtopDataSyncProcess.
    final ProcessNewDataResult processNewDataResult = convertMtopDataSyncBizMode(nodeDataEvent);
    if (processNewDataResult.getDataSyncBizMode().isEmpty()) {
      LOGGER.warn("MtopDataSyncService.processNewData nodeDataEvent data is empty, ignore the data process,dataEvent:"
        + nodeDataEvent);
      return 0;
    }
    LOGGER.info("MtopDataSyncService.processNewData begin process new data node [" + nodeDataEvent.getNodeName()
      + "], publish biz[" + processNewDataResult.getDataSyncBizType()
      + "] data:\n" + processNewDataResult.getNodeNames() + "\n\n");

    // The result is whatever count MtopDataSyncProcess returns for the whole batch of entries
    // built from this one event.
    return mtopDataSyncProcess.processData(processNewDataResult.getDataSyncBizType(),
      processNewDataResult.getDataSyncBizMode());
  }

  private ProcessNewDataResult convertMtopDataSyncBizMode(final NodeDataEvent nodeDataEvent) {
    // Every biz mode copies the same notification-level fields (task id, ext data, publisher,
    // publish task version, op type, biz type); only the MtopDataSyncMode and its node name differ
    // per entry. Example: a notification with bizType X and three syncData entries yields three
    // biz modes, all tagged X, and nodeNames listing their three node names.
    String nodeData = nodeDataEvent.getNodeData();
    MtopDataNotifyMode mtopDataNotifyMode = JSON.parseObject(nodeData, MtopDataNotifyMode.class);
    List<MtopDataSyncMode> mtopDataSyncMode = mtopDataNotifyMode.getSyncData();
    if (mtopDataSyncMode == null || mtopDataSyncMode.isEmpty()) {
      //数据为空，忽略处理
      LOGGER.warn("MtopDataSyncService.processNewData syncData is null ignore the data process,nodeDataEvent:"
        + nodeDataEvent);
      // The no-arg result has empty lists and a null biz type; processData checks emptiness before
      // it reads the type.
      return new ProcessNewDataResult();
    }
    final int size = mtopDataSyncMode.size();
    List<String> nodeNames = new ArrayList<String>(size);
    List<MtopDataSyncBizMode> mtopDataSyncBizModes = new ArrayList<MtopDataSyncBizMode>(size);
    for (MtopDataSyncMode dataSyncMode : mtopDataSyncMode) {
      MtopDataSyncBizMode mtopDataSyncBizMode = new MtopDataSyncBizMode();
      mtopDataSyncBizMode.setMtopDataSyncMode(dataSyncMode);
      mtopDataSyncBizMode.setTaskId(mtopDataNotifyMode.getTaskId());
      mtopDataSyncBizMode.setExtData(mtopDataNotifyMode.getExtData());
      mtopDataSyncBizMode.setPublisher(mtopDataNotifyMode.getPublisher());
      mtopDataSyncBizMode.setPublishTaskVersion(mtopDataNotifyMode.getPublishTaskVersion());
      mtopDataSyncBizMode.setMtopDataSyncType(MtopDataSyncType.get(mtopDataNotifyMode.getOpType()));
      mtopDataSyncBizMode.setMtopDataSyncBizType(MtopDataSyncBizType.get(mtopDataNotifyMode.getBizType()));
      nodeNames.add(dataSyncMode.getNodeName());
      mtopDataSyncBizModes.add(mtopDataSyncBizMode);
    }
    // The biz type is looked up again from the notification, so the whole batch goes to
    // MtopDataSyncProcess under one type.
    return new ProcessNewDataResult(
          MtopDataSyncBizType.get(mtopDataNotifyMode.getBizType()),
      mtopDataSyncBizModes, nodeNames);
  }


  /**
   * Holder that lets convertMtopDataSyncBizMode return the biz type, the per-entry modes and the
   * node names together; the node names are read only for logging.
   */
  private static class ProcessNewDataResult {

    private MtopDataSyncBizType dataSyncBizType;

    /**
     * The defaults are empty lists rather than null, so isEmpty can be called on a result built
     * with the no-arg constructor.
     */
    private List<String> nodeNames = Collections.emptyList();

    private List<MtopDataSyncBizMode> dataSyncBizMode = Collections.emptyList();

    public ProcessNewDataResult() {

    }

    public ProcessNewDataResult(MtopDataSyncBizType dataSyncBizType, List<MtopDataSyncBizMode> dataSyncBizMode,
                                List<String> nodeNames) {
      this.nodeNames = nodeNames;
      this.dataSyncBizMode = dataSyncBizMode;
      this.dataSyncBizType = dataSyncBizType;
    }

    public List<String> getNodeNames() {
      return nodeNames;
    }

    public MtopDataSyncBizType getDataSyncBizType() {
      return dataSyncBizType;
    }

    public List<MtopDataSyncBizMode> getDataSyncBizMode() {
      return dataSyncBizMode;
    }
  }
}
