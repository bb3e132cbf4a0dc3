/*
 * Holds process-wide sync settings for API data and permissions in public static fields, filled
 * from a Diamond properties config. The static block reads the config once when the class is first
 * loaded, waiting up to 5000 ms. It then registers a listener, so every later push is parsed the
 * same way. parseConfig overwrites only the keys that are present and non-empty, keeps the
 * defaults or earlier values for the rest, and hands the whole Properties object to DataSyncUtil.
 * The environment is not part of the config and must be set through setEnv.
 */
package com.taobao.wireless.mtopdc.common;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.wireless.mtopdc.util.DataSyncUtil;

import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MtopDCServiceConfig {
    private static Logger          logger             = LoggerFactory.getLogger(MtopDCServiceConfig.class);

    // 配置项
    public static short            apiDataSyncType    = MtopDCServiceConstants.SYNC_TYPE_MTOP_DC;          // API数据同步类型
    public static int              apiDataSyncPeriod  = 300;
    public static int              apiPermSyncPeriod  = 300;
    public static short            apiPermSyncType    = MtopDCServiceConstants.SYNC_TYPE_MTOP_DC;          // API权限同步类型
    public static int              apiDataFetchSize   = 20;                                                // 一次fetch多少个API
    public static int              apiPermFetchSize   = 20;

    private static Env             env;

    static {
        // Any failure while fetching the config or adding the listener is only logged. The class
        // still loads with its default values and, if the listener was not added, receives no
        // updates.
        try {
            // 初始化1次
            String config = Diamond.getConfig(MtopDCServiceConstants.DIAMOND_DATAID,
                    MtopDCServiceConstants.DIAMOND_GROUP, 5000L);
            parseConfig(config);

            // 添加监听器
            Diamond.addListener(MtopDCServiceConstants.DIAMOND_DATAID, MtopDCServiceConstants.DIAMOND_GROUP,
                    new ManagerListener() {

                        @Override
                        public Executor getExecutor() {
                            return null;
                        }

                        @Override
                        public void receiveConfigInfo(String s) {
                            parseConfig(s);
                        }

                    });
        } catch (Exception e) {
            logger.error("MtopDCServiceConfig.init config err", e);
        }
    }

    /**
     * Null or empty input is ignored. A value that fails to parse throws NumberFormatException
     * inside the try, for example api_data_fetch_size=abc. The two sync types assigned before that
     * key keep their new values, while the later fields and DataSyncUtil are skipped, and the
     * error is logged.
     */
    private static void parseConfig(String config) {
        if (isEmpty(config))
            return;

        try {
            Properties prop = new Properties();
            // Uses standard properties syntax, one key=value entry per line.
            prop.load(new StringReader(config));

            String apiDataSyncTypeStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_DATA_SYNC_TYPE);
            if (!isEmpty(apiDataSyncTypeStr)) {
                apiDataSyncType = Short.valueOf(apiDataSyncTypeStr);
            }

            String apiPermSyncTypeStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_PERM_SYNC_TYPE);
            if (!isEmpty(apiPermSyncTypeStr)) {
                apiPermSyncType = Short.valueOf(apiPermSyncTypeStr);
            }

            String apiDataFetchSizeStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_DATA_FETCH_SIZE);
            if (!isEmpty(apiDataFetchSizeStr)) {
                apiDataFetchSize = Integer.valueOf(apiDataFetchSizeStr);
            }

            String apiPermFetchSizeStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_PERM_FETCH_SIZE);
            if (!isEmpty(apiPermFetchSizeStr)) {
                apiPermFetchSize = Integer.valueOf(apiPermFetchSizeStr);
            }

            String apiDataSyncPeriodStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_DATA_SYNC_PERIOD);
            if (!isEmpty(apiDataSyncPeriodStr)) {
                apiDataSyncPeriod = Integer.valueOf(apiDataSyncPeriodStr);
            }

            String apiPermSyncPeriodStr = prop.getProperty(MtopDCServiceConstants.DIAMOND_KEY_API_PERM_SYNC_PERIOD);
            if (!isEmpty(apiPermSyncPeriodStr)) {
                apiPermSyncPeriod = Integer.valueOf(apiPermSyncPeriodStr);
            }

            DataSyncUtil.parseDiamondConfig(prop);

            logger.info(String.format(
                    "[MtopDCConfig] update success, apiDataSyncPeriod:%s, apiPermSyncPeriod:%s, apiDataSyncType:%s, config:%s",
                    apiDataSyncPeriod, apiPermSyncPeriod, apiDataSyncType, config));
        } catch (Exception e) {
            logger.error("[MtopDCConfig] update failed, config:" + config, e);
        }

    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    private MtopDCServiceConfig() {
    }

    /**
     * Returns null until setEnv has been called.
     */
    public static Env getEnv() {
        return env;
    }

    public static void setEnv(Env env) {
        MtopDCServiceConfig.env = env;
    }

}
