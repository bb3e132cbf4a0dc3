/*
 * Turns data-sync events for mock nodes into entries of MtopMockRepository. An online event parses
 * the node's JSON into an ApiMock with a typed filter and registers it under its lower-cased
 * api_v, replacing any earlier mock for that key. An offline event removes the entry by node name.
 * A parse failure is logged and returns null instead of a Result.
 */
package com.taobao.mtop.apilifecycle.mock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.commons.biz.api.mock.ApiMock;
import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.FilterType;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * mock数据同步服务
 */
public class MtopMockSyncService extends AbsDataSyncListener {

    /**
     * Mocks in ZK: child nodes named api_v, their data a mock in JSON, e.g. {"api":"mtop.foo.get",
     * "v":"1.0","json":{"foo":1},"filterType":1,"filter":{"set":["device-1"]}} (filterType the id of a
     * FilterType, filter read into its class)
     */
    public static final String SYNC_DATA_PATH = "/mock";

    public MtopMockSyncService() {
    }

    @Override
    protected Result processOnline(MtopDataSyncBizMode mode) {
        try {
            JSONObject json = JSON.parseObject(mode.getMtopDataSyncMode().getData());
            FilterType filterType = FilterType.getById(json.getIntValue("filterType"));
            // The filter JSON is read into the class that filterType maps to, so which fields are
            // read depends on filterType; the type is then set on the filter explicitly.
            Filter filter = JSON.parseObject(json.getString("filter"), Filter.getClassByType(filterType));
            filter.setType(filterType);
            ApiMock apiMock = new ApiMock();
            apiMock.setApi(json.getString("api"));
            apiMock.setV(json.getString("v"));
            apiMock.setJson(json.getString("json"));
            apiMock.setFilter(filter);
            return MtopMockRepository.registerApiMock(apiMock) ? new Result() : null;
        } catch (Exception e) {
            // Any failure while parsing or building the mock ends here, and the node name tells
            // which mock failed.
            logger.error(PARSE_CONFIG_FAIL + " mock node [" + mode.getMtopDataSyncMode().getNodeName() + "]", e);
            return null;
        }
    }

    @Override
    protected Result processOffline(MtopDataSyncBizMode mode) {
        // The node name is api_v, which the repository lower-cases so it matches the key made at
        // registration.
        return MtopMockRepository.unregisterApiMock(mode.getMtopDataSyncMode().getNodeName()) ? new Result() : null;
    }

    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType() {
        return MtopDataSyncBizMode.MtopDataSyncBizType.MOCK;
    }

    public String getSyncDataPath() {
        return SYNC_DATA_PATH;
    }
}
