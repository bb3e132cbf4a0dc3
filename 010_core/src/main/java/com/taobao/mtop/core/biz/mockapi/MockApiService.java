/*
 * Keeps a table of mock responses per api and version, loaded from a Diamond config entry and
 * consulted on each request. initConfig registers a listener whose callback parses the JSON array
 * into a new map. That map is swapped into the volatile field only when every entry passes
 * validation, and a blank config clears the table. getMockResult looks up the controller's apiV
 * and returns the mock body when a timestamp-derived draw is below the entry's valve, otherwise
 * "".
 */
package com.taobao.mtop.core.biz.mockapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class MockApiService {

    private static final MtopLogger LOGGER                = MtopLoggerFactory.getMainLogger();

    /**
     * Always replaced as a whole with a fully built map, so readers never see a half-filled table.
     */
    private static volatile Map<String, ApiMockMetaData> apiMockMetaDatas = Collections.emptyMap();

    public static final String getMockResult(ApiContext context) {
        if (LangUtil.isEmpty(apiMockMetaDatas)) {
            // An empty string is the "no mock" result, both when no table is loaded and when the
            // entry misses or the draw fails.
            return "";
        }
        // Must match the form CommonUtil.getApiV(api, v) produced when the table was loaded.
        String apiV = context.getController().getApiV();
        long timeStamp = context.getRequest().getTimeStamp();
        ApiMockMetaData apiMockMetaData = apiMockMetaDatas.get(apiV);
        // The draw is taken from the request timestamp, and the mock is returned when it is
        // below valve. A valve of 100 or more always passes, assuming the draw stays below 100.
        if (null != apiMockMetaData && CommonUtil.mod100Rand(timeStamp) < apiMockMetaData.getValve()) {
            return apiMockMetaData.getMockResult();
        } else {
            return "";
        }
    }

    public static final void initConfig() {
        // 初始化diamond配置管理
        String dataId = MessageFormat.format("com.taobao.mtop.decent.{0}.mockapi", GlobalConfig.CURRENT_APP_NAME);
        Diamond.addListener(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public void receiveConfigInfo(String config) {
                handleDiamondMessage(config);
            }
        });
    }

    private static final void handleDiamondMessage(String config) {
        // A blank config clears every mock, rather than keeping the previous table.
        if (StringUtil.isBlank(config)) {
            apiMockMetaDatas = Collections.emptyMap();
            LOGGER.info("[MockApiService] blank config, apiMockMetaDatas:" + FastJSONUtil.toJSONString(apiMockMetaDatas));
            return;
        }
        Map<String, ApiMockMetaData> apiMockMetaDatasTmp = new HashMap<String, ApiMockMetaData>();
        try {
            JSONArray jsonArray = FastJSONUtil.parseJSONArray(config);
            Assert.assertTrue(null != jsonArray, "invalid json config");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject apiMockJSONObject = jsonArray.getJSONObject(i);
                // A missing api, v or mockResult field makes trim() throw, which rejects the whole
                // update through the catch below.
                String api = apiMockJSONObject.getString("api").trim();
                String v = apiMockJSONObject.getString("v").trim();
                String mockResult = apiMockJSONObject.getString("mockResult").trim();
                // fastjson's getIntValue gives 0 when valve is absent, so such an entry passes
                // validation.
                int valve = apiMockJSONObject.getIntValue("valve");
                String apiV = CommonUtil.getApiV(api, v);
                Assert.notBlank(api, "api should not be blank");
                Assert.notBlank(v, "v should not be blank");
                Assert.notBlank(mockResult, "mockResult should not be blank");
                // The mock body must parse as a JSON object, not just any non-blank text.
                Assert.assertTrue(null != FastJSONUtil.parseJSONObject(mockResult), "mockResult should be json format");
                Assert.assertTrue(valve >= 0 && valve <= 100, "valve should >= 0 and <= 100");
                // When two entries share an apiV, the later one overwrites the earlier.
                apiMockMetaDatasTmp.put(apiV, new ApiMockMetaData(apiV, mockResult, valve));
            }
            // Reached only after every entry has been checked, so a single bad entry leaves the
            // previous table in force.
            apiMockMetaDatas = apiMockMetaDatasTmp;
            LOGGER.info("[MockApiService] update success, config:" + config + ", apiMockMetaDatas:" + FastJSONUtil.toJSONString(apiMockMetaDatas));
        } catch (Exception e) {
            // On any failure the previous table stays active and the rejected config is logged.
            LOGGER.error("[MockApiService] update failed, config:" + config, e);
        }
    }
}
