/*
 * Holds the api3 settings that the sign and client-name checkers read, refreshed from a Diamond
 * properties push. initConfig registers the listener only when the current app name is "mtop";
 * otherwise the fields keep their defaults: no skipped APIs, no mappings, validation on, blank
 * filtering off. Each push is fully parsed into local values before any field is written. Readers
 * therefore see either the old or the new value of each field, but the four fields are swapped one
 * after another rather than as one unit.
 */
package com.taobao.mtop.core.biz.syscheck.api3;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * api3.0 config service
 */
public final class Api3ConfigService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    /**
     * Updates replace each field with a new object and never modify one in place. The getters
     * return these live shared collections.
     */
    private static volatile Set<String> skipSignApiVs = Collections.emptySet();
    private static volatile Map<String, String> appkeyClientNameMappings = new HashMap<String, String>();
    /**
     * These defaults match the fallback values the parser uses when a push omits the key.
     */
    private static volatile boolean enableAppkeyClientNameValidte = true;
    private static volatile boolean enableFilterBlankClientName = false;//default disabled

    public static final Set<String> getSkipSignApiVs() {
        return skipSignApiVs;
    }

    public static final Map<String, String> getAppkeyClientNameMappings() {
        return appkeyClientNameMappings;
    }

    public static boolean isEnableAppkeyClientNameValidte() {
        return enableAppkeyClientNameValidte;
    }

    public static boolean isEnableFilterBlankClientName() {
        return enableFilterBlankClientName;
    }

    private Api3ConfigService() {
    }

    public static final void initConfig() {
        if ("mtop".equals(GlobalConfig.CURRENT_APP_NAME)) {
            Diamond.addListener("com.taobao.mtop.api3", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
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
    }

    /**
     * A key missing from a push resets that setting to its default rather than keeping the
     * previous value, because each pass starts from fresh defaults.
     */
    private static final void handleDiamondMessage(String config) {
        Properties properties = new Properties();
        try {
            // The config text is read as key=value properties. If loading fails, every previous
            // setting is kept.
            properties.load(new StringReader(config));
        } catch (IOException e1) {
            LOGGER.error("[Api3ConfigService] update config failed, config:" + config, e1);
            return;
        }

        try {
            //*****************parse skipSignApiVs config item*****************
            Set<String> skipSignApiVsTmp = new HashSet<String>();
            String skipSignApiVsStr = properties.getProperty("skipSignApiVs");
            if (StringUtil.isNotBlank(skipSignApiVsStr)) {
                // Entries are comma-separated, trimmed, and blanks are dropped; for example "x, ,y
                // " gives {"x","y"}.
                String[] skipSignApiVArray = skipSignApiVsStr.split(",");

                for (String skipSignApiV : skipSignApiVArray) {
                    if (StringUtil.isNotBlank(skipSignApiV)) {
                        skipSignApiVsTmp.add(skipSignApiV.trim());
                    }
                }
            }

            //*****************parse appkeyClientNameMappings config item*****************
            Map<String, String> appkeyClientNameMappingsTmp = new HashMap<String, String>();
            String appkeyClientNameMappingsStr = properties.getProperty("appkeyClientNameMappings");
            if (StringUtil.isNotBlank(appkeyClientNameMappingsStr)) {
                String[] appkeyClientNameMappingArray = appkeyClientNameMappingsStr.split(",");

                for (String appkeyClientNameMapping : appkeyClientNameMappingArray) {
                    if (StringUtil.isBlank(appkeyClientNameMapping)) {
                        continue;
                    }
                    // Each entry is appkey_clientName split on underscore, and only entries that
                    // yield exactly two parts are used. So "12345_ios" maps 12345 to ios, while
                    // "12345_my_app" gives three parts and is silently skipped. A later entry for
                    // the same appkey overwrites an earlier one.
                    String[] appkeyClientNameMappingItems = appkeyClientNameMapping.split("_");
                    if (appkeyClientNameMappingItems.length == 2) {
                        String appkey = appkeyClientNameMappingItems[0];
                        String clientName = appkeyClientNameMappingItems[1];
                        appkeyClientNameMappingsTmp.put(appkey.trim(), clientName.trim());
                    }
                }
            }

            //*****************parse enableAppkeyClientNameValidte config item*****************
            boolean enableAppkeyClientNameValidteTmp = true;
            String enableAppkeyClientNameValidteStr = properties.getProperty("enableAppkeyClientNameValidte");
            if (StringUtil.isNotBlank(enableAppkeyClientNameValidteStr)) {
                // Boolean.valueOf gives true only for "true" in any letter case. Any other
                // non-blank text, such as "yes", turns validation off.
                enableAppkeyClientNameValidteTmp = Boolean.valueOf(enableAppkeyClientNameValidteStr.trim());
            }

            //*****************parse enableFilterBlankClientName config item*****************
            boolean enableFilterBlankClientNameTmp = false;
            String enableFilterBlankClientNameStr = properties.getProperty("enableFilterBlankClientName");
            if (StringUtil.isNotBlank(enableFilterBlankClientNameStr)) {
                // Same parsing as above: any non-blank value other than "true" leaves filtering
                // off.
                enableFilterBlankClientNameTmp = Boolean.valueOf(enableFilterBlankClientNameStr.trim());
            }

            //update config
            skipSignApiVs = skipSignApiVsTmp;
            appkeyClientNameMappings = appkeyClientNameMappingsTmp;
            enableAppkeyClientNameValidte = enableAppkeyClientNameValidteTmp;
            enableFilterBlankClientName = enableFilterBlankClientNameTmp;

            LOGGER.info("[Api3ConfigService] config update success, config:" + config + ", skipSignApiVs:" + FastJSONUtil.toJSONString(skipSignApiVs)
                    + ", appkeyClientNameMappings:" + FastJSONUtil.toJSONString(appkeyClientNameMappings) + ", enableAppkeyClientNameValidte:"
                    + enableAppkeyClientNameValidte + ", enableFilterBlankClientName:" + enableFilterBlankClientName);
        } catch (Throwable t) {
            // The failure is logged and swallowed, so the service keeps running with the prior
            // settings.
            LOGGER.error("[Api3ConfigService] config update failed, config:" + config, t);
        }
    }
}
