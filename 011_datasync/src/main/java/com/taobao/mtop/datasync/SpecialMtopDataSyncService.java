/*
 * Starts data sync for the dedicated-cloud setup. It connects every ZK group, attaches a reconnect
 * watcher to each, watches the publish path only in the app's own group, and runs the initial sync
 * for each group. initService stops at the first group that fails and returns false; an error
 * outside the per-group loop is rethrown as a RuntimeException.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.zookeeper.MtopZKService;

import java.util.Map;

import org.apache.curator.framework.CuratorFramework;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 专有云数据同步处理类
 * <p/>
 * 提供如下功能:<p/>
 * 1.ZK连接管理、监听ZK状态变化，并及时同步数据；<p/>
 * 2.ZK数据节点监听，并及时同步数据；<p/>
 * 3.数据全量/增量同步；<p/>
 */
public class SpecialMtopDataSyncService extends MtopDataSyncService {
  /**
   * 日志
   */
  private final static Logger LOGGER = LoggerFactory.getLogger(SpecialMtopDataSyncService.class);

  protected SpecialMtopDataSyncService(MtopDataSyncService.Builder builder) {
    super(builder);
  }

  /**
   * 创建服务构建器
   * @param appName 应用名称
   * @return 服务构建器
   */
  public static MtopDataSyncService.Builder builder(final String appName) {
    return new MtopDataSyncService.Builder(appName, true);
  }
  /**
   * 初始化服务
   * 1.创建ZK连接服务；<br/>
   * 2.添加zk状态监听；<br/>
   * 3.同步全量数据；<br/>
   * @return true:初始化成功；false:初始化失败；
   */
  @Override
  protected boolean initService() {
    try {
      //初始化连接ZK客户端
      mtopZKServiceManager.init(null);
      Map<String, MtopZKService> groupZKService = mtopZKServiceManager.getGroupZKService();
      for (Map.Entry<String, MtopZKService> entry : groupZKService.entrySet()) {
        String group = entry.getKey();
        try {
          MtopZKStateWatcher stateWatcher = getMtopZKStateWatcher(group);
          MtopZKService mtopZKService = entry.getValue();
          // The listener is added before start, so connection state changes raised while the
          // client starts reach the watcher.
          mtopZKService.getListenable().addListener(stateWatcher);
          //启动
          CuratorFramework curatorFramework = mtopZKService.start(initFlag.compareAndSet(false, true));
          if (curatorFramework == null) {
            LOGGER.warn("WARNING!!! The SpecialMtopDataSyncService init failed, because the curatorFramework cline don't ran,zkConfig:"
              + mtopZKConfig);
            return false;
          }
          // Only the group the manager maps this appName to gets the publish-path node watcher;
          // the other groups get state watching and the initial sync only.
          if(group.equals(mtopZKServiceManager.getMtopZkServiceGroup(appName))) {
            //存在监听业务
            initWatcher(mtopZKService, curatorFramework);
          }
          if (!initDataSync(mtopZKService, stateWatcher)) {
            LOGGER.error("SpecialMtopDataSyncService.initService group:[" + group + "] failed，because the initDataSync failed");
            return false;
          }
          LOGGER.info("SpecialMtopDataSyncService.initService group:[" + group + "] success.");
        } catch (Exception e) {
          LOGGER.error("WARNING!!! The SpecialMtopDataSyncService.initService group:[" + group + "] failed, the zkConfig is:" + mtopZKConfig,
            e);
          return false;
        }
      }
      return true;
    } catch (Exception e) {
      LOGGER.error("WARNING!!! The SpecialMtopDataSyncService.initService failed, the zkConfig is:" + mtopZKConfig,
        e);
      throw new RuntimeException(e);
    }
  }

  private void initWatcher(MtopZKService mtopZKService, CuratorFramework curatorFramework) {
    // The watch path is the publish path's ZK name joined under appName. The shared watch service
    // is bound to this group's Curator client before it starts.
    String watchPath = MtopDataSyncUtil.joinPath(appName, MtopDataSyncBizMode.MtopDataSyncBizPath.DATA_PUBLISH_PATH.getZkPathName());
    LOGGER.info("SpecialMtopDataSyncService.initWatcher watch path:[" + watchPath + "] to zkService:" + mtopZKService);
    mtopDataWatchService.setCuratorFramework(curatorFramework).start(watchPath);
  }

  private MtopZKStateWatcher getMtopZKStateWatcher(String group) {
    // Each group gets its own state watcher, but they all share the same process, path map and
    // watch service, so a reconnect in any group refreshes that one watch service.
    return new MtopZKStateWatcher(mtopDataSyncProcess, mtopDataSyncPath).setZkServiceGroup(group).setMtopDataWatchService(mtopDataWatchService);
  }
}
