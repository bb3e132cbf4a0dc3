/*
 * Loads the com.taobao.mtop.config Diamond entry, a Java properties text, into the static fields
 * of MtopConfig, once at startup and again on every change Diamond pushes. initConfig fetches the
 * current text with a 5000 ms timeout and hands it to handleDiamondConfig. It then registers a
 * listener that routes later pushes through the same method. handleDiamondConfig parses every key
 * into locals first and publishes them only if all of them parse, so one bad value drops the whole
 * update instead of applying half of it.
 */
package com.taobao.mtop.core.biz.config;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 
 * mtop config service
 *
 */
public final class MtopConfigService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    private MtopConfigService() {

    }

    /**
     * Call once during startup. A failed fetch is only logged and the listener is still added
     * afterwards, so the defaults stay in force until Diamond pushes a value.
     */
    public static final void initConfig() {
        try {
            String config = Diamond.getConfig(DiamondConfigConstant.MTOP_CONFIG_DIAMOND_DATAID,
                DiamondConfigConstant.DIAMOND_GROUP_MTOP, DiamondConfigConstant.DIAMOND_TIMEOUT);
            handleDiamondConfig(config);
        } catch (Exception e) {
            LOGGER.error("[MtopConfigService] failed to get config", e);
        }
        Diamond.addListener(DiamondConfigConstant.MTOP_CONFIG_DIAMOND_DATAID,
            DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {

                @Override
                public Executor getExecutor() {
                    return null;
                }

                @Override
                public void receiveConfigInfo(String config) {
                    handleDiamondConfig(config);
                }
            });
    }

    /**
     * Blank text is ignored and leaves MtopConfig untouched, so emptying the entry's content does
     * not reset any setting.
     */
    private static final void handleDiamondConfig(String config) {
        if (StringUtil.isBlank(config)) {
            return;
        }
        // Properties.load accepts key=value or key:value lines and treats lines starting with # or
        // ! as comments.
        Properties properties = new Properties();
        try {
            properties.load(new StringReader(config));
        } catch (IOException e) {
            LOGGER.error("[MtopConfigService] update failed, config:" + config, e);
            return;
        }

        // init parameters
        int s2sPlusAntiReplayAttackMaxTimeIntervalTmp = 0, 
            gwAntiReplayAttackMaxIntervalTmp = 0,
            ttidAllowedMaxLengthTmp = 0, accessAuthDataUpdatePeriodTmp = 0;
        String mtopAuthDataTairUserNameTmp = "";
        boolean usePassTokenV2Tmp = false;
        Set<String> supportH5UnitDomainsTmp = Collections.emptySet(),
                    pass2BizHeadersTmp = Collections.emptySet(),
                    pass2BizCookiesTmp = Collections.emptySet(),
                    pass2BizSessionAttributesTmp = Collections.emptySet();

        // init properties
        try {
            // init s2s+防重放
            String s2sPlusAntiReplayAttackMaxTimeIntervalStr = properties
                .getProperty("s2sPlusAntiReplayAttackMaxInterval");
            if (StringUtil.isNotBlank(s2sPlusAntiReplayAttackMaxTimeIntervalStr)) {
                // Integer.valueOf throws NumberFormatException for text such as "20s", which lands
                // in the catch below and discards the whole update. Text " 20 " becomes 20 after
                // the trim.
                s2sPlusAntiReplayAttackMaxTimeIntervalTmp = Integer
                    .valueOf(s2sPlusAntiReplayAttackMaxTimeIntervalStr.trim());
                // A value of 0 or less is checked against here; either way it is never copied,
                // because the publish step below accepts only values above 0.
                Assert.assertTrue(s2sPlusAntiReplayAttackMaxTimeIntervalTmp > 0,
                    "s2sPlusAntiReplayAttackMaxInterval should be > 0");
            }

            // init gw防重放
            String gwAntiReplayAttackMaxIntervalStr = properties
                .getProperty("gwAntiReplayAttackMaxInterval");
            if (StringUtil.isNotBlank(gwAntiReplayAttackMaxIntervalStr)) {
                gwAntiReplayAttackMaxIntervalTmp = Integer
                    .valueOf(gwAntiReplayAttackMaxIntervalStr.trim());
                Assert.assertTrue(gwAntiReplayAttackMaxIntervalTmp > 0,
                    "gwAntiReplayAttackMaxInterval should be > 0");
            }

            // ttID长度控制
            String ttidAllowedMaxLengthStr = properties.getProperty("ttidAllowedMaxLength");
            if (StringUtil.isNotBlank(ttidAllowedMaxLengthStr)) {
                ttidAllowedMaxLengthTmp = Integer.valueOf(ttidAllowedMaxLengthStr.trim());
                Assert.assertTrue(ttidAllowedMaxLengthTmp > 0,
                    "ttidAllowedMaxLength should be > 0");
            }

            // 支持单元化设置的H5域名
            String supportH5UnitDomainsStr = properties.getProperty("supportH5UnitDomains");
            if (StringUtil.isNotBlank(supportH5UnitDomainsStr)) {
                supportH5UnitDomainsTmp = LangUtil.array2Set(StringUtil
                    .trimAndRemoveBlank(supportH5UnitDomainsStr.split(",")));
            }

            String accessAuthDataUpdatePeriodStr = properties
                .getProperty("accessAuthDataUpdatePeriod");
            if (StringUtil.isNotBlank(accessAuthDataUpdatePeriodStr)) {
                //unit: seconds
                accessAuthDataUpdatePeriodTmp = Integer
                    .valueOf(accessAuthDataUpdatePeriodStr.trim());
                Assert.assertTrue(accessAuthDataUpdatePeriodTmp > 0,
                    "accessAuthDataUpdatePeriod should be > 0");
            }
            String mtopAuthDataTairUserNameStr = properties.getProperty("mtopAuthDataTairUserName");
            if (StringUtil.isNotBlank(mtopAuthDataTairUserNameStr)) {
                mtopAuthDataTairUserNameTmp = mtopAuthDataTairUserNameStr.trim();
            }

            String pass2BizHeadersStr = properties.getProperty("pass2BizHeaders");
            if (StringUtil.isNotBlank(pass2BizHeadersStr)) {
                // Header and cookie names are lowercased before the split, so the text X-Foo,Y-Bar
                // is passed on as x-foo,y-bar and lookups against these sets must use lowercase
                // names. Session attribute names below keep their original case.
                pass2BizHeadersTmp = ConfigParseUtil.convert2Set(pass2BizHeadersStr.toLowerCase(),
                    ",");
            }

            String pass2BizCookiesStr = properties.getProperty("pass2BizCookies");
            if (StringUtil.isNotBlank(pass2BizCookiesStr)) {
                pass2BizCookiesTmp = ConfigParseUtil.convert2Set(pass2BizCookiesStr.toLowerCase(),
                    ",");
            }

            String pass2BizSessionAttributesStr = properties
                .getProperty("pass2BizSessionAttributes");
            if (StringUtil.isNotBlank(pass2BizSessionAttributesStr)) {
                pass2BizSessionAttributesTmp = ConfigParseUtil.convert2Set(
                    pass2BizSessionAttributesStr, ",");
            }

            // The property key is userPassTokenV2. Boolean.valueOf yields true only for "true" in
            // any letter case, so any other text turns the switch off.
            String usePassTokenV2Str = properties.getProperty("userPassTokenV2");
            if (StringUtil.isNotBlank(usePassTokenV2Str)) {
                usePassTokenV2Tmp = Boolean.valueOf(usePassTokenV2Str.trim());
            }
        } catch (Exception e) {
            // Any exception from the parsing above lands here before anything is published, so
            // MtopConfig keeps all its previous values.
            LOGGER.error("[MtopConfigService] update failed, config:" + config, e);
            return;
        }

        // Positive numbers and non-blank names replace the current values, and a key left out of
        // the config keeps its previous value. Example: text containing only
        // ttidAllowedMaxLength=64 changes ttidAllowedMaxLength to 64 and leaves both anti-replay
        // intervals as they were.
        if (gwAntiReplayAttackMaxIntervalTmp > 0) {
            MtopConfig.gwAntiReplayAttackMaxInterval = gwAntiReplayAttackMaxIntervalTmp;
        }
        if (s2sPlusAntiReplayAttackMaxTimeIntervalTmp > 0) {
            MtopConfig.s2sPlusAntiReplayAttackMaxInterval = s2sPlusAntiReplayAttackMaxTimeIntervalTmp;
        }
        if (ttidAllowedMaxLengthTmp > 0) {
            MtopConfig.ttidAllowedMaxLength = ttidAllowedMaxLengthTmp;
        }
        if (accessAuthDataUpdatePeriodTmp > 0) {
            MtopConfig.accessAuthDataUpdatePeriod = accessAuthDataUpdatePeriodTmp;
        }
        if (StringUtil.isNotBlank(mtopAuthDataTairUserNameTmp)) {
            MtopConfig.mtopAuthDataTairUserName = mtopAuthDataTairUserNameTmp;
        }
        // Unlike the fields above, the sets and the pass-token flag are always overwritten. A key
        // left out resets its set to empty and the flag to false.
        MtopConfig.supportH5UnitDomains = supportH5UnitDomainsTmp;
        MtopConfig.pass2BizHeaders = pass2BizHeadersTmp;
        MtopConfig.pass2BizCookies = pass2BizCookiesTmp;
        MtopConfig.pass2BizSessionAttributes = pass2BizSessionAttributesTmp;
        MtopConfig.userPassTokenV2 = usePassTokenV2Tmp;
        LOGGER.info("[MtopConfigService] update success, config:" + config + ", mtopConfig:"
                    + MtopConfig.dump());
    }
}
