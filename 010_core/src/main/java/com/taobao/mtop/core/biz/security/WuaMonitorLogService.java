/*
 * Writes one line per request to a dedicated wua monitor log. This happens only when the current
 * application is listed in the Diamond config and the request carries a non-blank wua. initConfig
 * registers the listener, and handleDiamondConfig sets the static isNeed2LogWua flag that doLog
 * checks before building the line.
 */
package com.taobao.mtop.core.biz.security;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.log.LogFieldUtil;
import com.taobao.mtop.core.biz.msgpack.WuaGetter;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;

import java.io.StringReader;
import java.util.Properties;
import java.util.Set;

/**
 * wua 安全监控日志 <br>
 * 
 */
public final class WuaMonitorLogService {
    
    /**
     * Starts false, so nothing is logged until a config naming this application arrives.
     */
    private static boolean              isNeed2LogWua    = false;
    
    /**
     * Written before every field, so a line reads
     * ",^appKey,^api,^entrance,^t,^traceId,^sign,^wua", with the wua last and no trailing
     * separator.
     */
    private static final String         LOG_SEPARATOR           = ",^";
    
    private static final MtopLogger     LOGGER                  = MtopLoggerFactory.getStartLogger();
    private static final MtopLogger     WUA_MONITOR_LOGGER      = MtopLoggerFactory.getWuaMonitorLogger();
    
    /**
     * 判断请求是否需要记录wua日志
     * 1.当前应用未在配置中开启时不记录
     * 2.无wua(或者wua值为空)不记录
     * 
     * @param context
     */
    public static final void doLog(ApiContext context) {
        // The flag is checked before the wua lookup, so a disabled service does no further work.
        if (null == context || !isNeed2LogWua) {
            return;
        }
        // A blank or missing wua skips logging even when the flag is on.
        String wua = WuaGetter.getWua(context);
        if (StringUtil.isBlank(wua)) {
            return;
        }
        WUA_MONITOR_LOGGER.info(getWuaMonitorLogContent(context, wua));
    }
    
    private static final String getWuaMonitorLogContent(ApiContext context, String wua) {
        ApiRequest request = context.getRequest();
        StringBuilder logContentBuilder = new StringBuilder(2048);// 2k
        logContentBuilder.append(LOG_SEPARATOR);
        //appKey,api,entry,t,traceId,sign,wua
        logContentBuilder.append(StringUtil.convert2NotNullString(request.getAppKey())).append(LOG_SEPARATOR);
        // Null fields become empty strings so each position stays present; the api is also
        // lowercased.
        logContentBuilder.append(StringUtil.convert2NotNullString(request.getApi()).toLowerCase()).append(LOG_SEPARATOR);
        logContentBuilder.append(StringUtil.convert2NotNullString(request.getEntrance())).append(LOG_SEPARATOR);
        logContentBuilder.append(StringUtil.convert2NotNullString(request.getT())).append(LOG_SEPARATOR);
        logContentBuilder.append(StringUtil.convert2NotNullString(LogFieldUtil.getTraceId())).append(LOG_SEPARATOR);
        logContentBuilder.append(LogFieldUtil.getFirst9CharOfSign(request)).append(LOG_SEPARATOR);
        logContentBuilder.append(wua);
        return logContentBuilder.toString();
    }
    
    public static void initConfig() {
        Diamond.addListener("com.taobao.mtop.security.wua", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
            new ManagerListenerAdapter() {
                public void receiveConfigInfo(String config) {
                    handleDiamondConfig(config);
                }
            });
    }

    /**
     * handleDiamondConfig<br>
     * log_wua_apps=mtop,test,meso,tbs
     * @param config
     */
    private static void handleDiamondConfig(String config) {
        try {
            Properties properties = new Properties();
            properties.load(new StringReader(config));
            
            String logWuaAppsStr = properties.getProperty("log_wua_apps");
            if (StringUtil.isBlank(logWuaAppsStr)) {
                // A blank or missing log_wua_apps turns logging off.
                isNeed2LogWua = false;
            } else {
                Set<String> logWuaAppSet = ConfigParseUtil.convert2Set(logWuaAppsStr, ",");
                // The current app name is lowercased before it is looked up among the
                // comma-separated entries.
                isNeed2LogWua = logWuaAppSet.contains(GlobalConfig.CURRENT_APP_NAME.toLowerCase());
            }
            
            LOGGER.info("[WuaMonitorLogService] update config, config:" + config + ", isNeed2LogWua:"+ isNeed2LogWua);
        } catch (Exception e) {
            // On failure the flag keeps its previous value.
            LOGGER.error("[WuaMonitorLogService] update failed, config:" + config + ", isNeed2LogWua:" + isNeed2LogWua);
        }
    }
    
    private WuaMonitorLogService() {
    }
    
}
