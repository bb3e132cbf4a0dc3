/*
 * Reads the com.taobao.mtop.tinyapp.cors.config entry, a JSON object mapping each TinyAppPlatform
 * to a list of domains. Each platform's list is passed to the TinyAppCorsStrategy that getStrategy
 * returns for that platform.
 */
package com.taobao.mtop.core.biz.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.cors.tinyapp.TinyAppCorsStrategy;
import com.taobao.mtop.core.biz.cors.tinyapp.TinyAppPlatform;

import java.util.List;
import java.util.Map;

/**
 * 小程序场景跨域支持的域名配置
 *
 */
public class MtopH5TinyAppCorsConfigListener extends DiamondConfigBaseListener {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    @Override
    protected String getDataId() {
        return DiamondConfigConstant.TINY_APP_CORS_CONFIG_DATA_ID;
    }

    @Override
    protected void processConfig(String configInfo) {
        Map<TinyAppPlatform, List<String>> tinyAppCorsConfigMap = JSON
            .parseObject(configInfo, new TypeReference<Map<TinyAppPlatform, List<String>>>() {
            });
        //依次更新小程序的配置
        for (Map.Entry<TinyAppPlatform, List<String>> entry : tinyAppCorsConfigMap.entrySet()) {
            // Platforms for which getStrategy returns null are skipped. Platforms missing from the
            // config get no call, so their strategies keep whatever they last received.
            TinyAppCorsStrategy strategy = TinyAppCorsStrategy.getStrategy(entry.getKey());
            if (strategy != null) {
                strategy.handleConfig(entry.getValue());
            }
        }

    }
}
