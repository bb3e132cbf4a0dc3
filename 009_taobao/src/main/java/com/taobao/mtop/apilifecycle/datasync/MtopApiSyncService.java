/*
 * Applies sync events for API nodes. An offline event splits the node name into API name and
 * version and deregisters that API. Any other event parses the node's data as an API component and
 * registers it. Both paths answer with a boolean, and exceptions on the online path are logged and
 * turned into false.
 */
package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil;
import com.taobao.mtop.apilifecycle.metaq.ServiceHolder;
import com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.datasync.MtopDataConstant;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncMode;

import java.io.ByteArrayInputStream;

/**
 * API数据的同步监听器：上线时解析API组件文件并注册，下线时按节点名(api_version)注销。
 * It implements MtopDataSyncListener directly instead of extending AbsDataSyncListener, so it has
 * no online/offline split.
 */
public class MtopApiSyncService implements MtopDataSyncListener {

    /**
     * API数据在ZK中的目录：子节点名为api_version，值为MtopDataSyncMode的JSON，其data为API组件文件(XML)
     */
    public static final String SYNC_DATA_PATH = "/api";
    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    public MtopApiSyncService() {
    }

    public boolean processNewData(MtopDataSyncBizMode mode) {
        MtopDataSyncMode data = mode.getMtopDataSyncMode();
        if (MtopDataSyncBizMode.MtopDataSyncType.OFFLINE == mode.getMtopDataSyncType()) {
            // A null split means the node name is not in api_version form, so nothing is
            // deregistered and the event is refused with false.
            String[] apiV = ApiPublishUtils.splitApiFullName(data.getNodeName());
            if (null == apiV) {
                LOGGER.error("offline api node [%s] is not api_version", data.getNodeName());
                return false;
            }
            return ApiManualPublishUtil.deregisterApiComponent(apiV[0], apiV[1]);
        }
        try {
            // The node's data string is encoded with the shared UTF-8 charset and parsed from
            // memory, labelled "zk:" plus the node name so the component's source can be traced.
            ApiComponent apiComponent = ServiceHolder.getApiComponentMgr().parse(
                    new ByteArrayInputStream(data.getData().getBytes(MtopDataConstant.UTF8_CHARSET)), "zk:" + data.getNodeName());
            return ApiManualPublishUtil.registerApiComponent(apiComponent);
        } catch (Exception e) {
            LOGGER.error("online api node [" + data.getNodeName() + "] failed", e);
            return false;
        }
    }

    /**
     * Stale events are acknowledged with true without parsing or registering anything.
     */
    public boolean processStaleData(MtopDataSyncBizMode mode) {
        LOGGER.info("api node %s is not newer, skipped", mode.getMtopDataSyncMode().toDataVersionString());
        return true;
    }

    public String getSyncDataPath() {
        return SYNC_DATA_PATH;
    }

}
