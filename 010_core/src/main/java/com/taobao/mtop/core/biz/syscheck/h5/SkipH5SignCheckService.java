/*
 * Keeps the lowercased api/version keys for which H5 sign checking may be skipped, filled only by
 * a Diamond listener whose data id includes the current application name. Until initConfig has
 * registered the listener and a config has arrived, the set is empty and every lookup returns
 * false. Each update builds a new set and swaps it in through the volatile field, so readers see
 * the whole old set or the whole new one.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.alibaba.fastjson.JSONArray;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 设置apiV,跳过H5签名检查
 */
public final class SkipH5SignCheckService {
    private static volatile Set<String> skipSignApiVSet = Collections.emptySet();
    
    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();
    
    /**
     * Matching is exact against trimmed, lowercased keys, so the caller must pass apiV in that
     * form.
     */
    public static final boolean checkIfCanSkipH5SignCheck(String apiV) {
        return skipSignApiVSet.contains(apiV);
    }
    
    public static final void initConfig() {
        String appName = GlobalConfig.CURRENT_APP_NAME;
        
        // For an application named "foo", the data id becomes
        // "com.taobao.mtop.decent.foo.skiph5sign".
        String dataId = MessageFormat.format("com.taobao.mtop.decent.{0}.skiph5sign", appName);
        Diamond.addListener(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
            @Override
            public Executor getExecutor() {
                return null;
            }
            
            @Override
            public void receiveConfigInfo(String configInfo) {
                SkipH5SignCheckService.handlerDiamondConfig(configInfo);
            }
        });
    }
    
    private static final void handlerDiamondConfig(final String config) {
        JSONArray jsonArray = FastJSONUtil.parseJSONArray(config);
        // When parsing yields null, the previous set stays in effect and only an error is logged.
        if (null == jsonArray) {
            LOGGER.error("[SkipH5SignCheckService] update failed, config:" + config);
            return;
        }
        
        Set<String> skipSignApiVSetTmp = new HashSet<String>();
        for (int i = 0; i < jsonArray.size(); i++) {
            String apiV = jsonArray.getString(i);
            // Blank entries are dropped; the others are trimmed and lowercased so that lookups
            // match exactly.
            if (!StringUtil.isBlank(apiV)) {
                skipSignApiVSetTmp.add(apiV.trim().toLowerCase());
            }
        }
        
        skipSignApiVSet = skipSignApiVSetTmp;
        LOGGER.info("[SkipH5SignCheckService] update success, config:" + config + ", skipSignApiVSet:"
                + FastJSONUtil.toJSONString(skipSignApiVSet));
    }
    
    private SkipH5SignCheckService() {
        
    }
    
}
