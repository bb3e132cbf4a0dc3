/*
 * Receives the properties pushed for the data id below and copies the recognised keys into the
 * static fields of MtopH5Config. Each key is parsed into a local first, and the fields are written
 * only after all parsing is done, so a parse exception leaves every field at its previous value. A
 * key that is absent, blank or not positive keeps the old value instead of clearing it. The method
 * ends by logging MtopH5Config.dump().
 */
package com.taobao.mtop.core.biz.switches;

import com.taobao.mtop.commons.biz.config.DiamondPropertiesListener;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Properties;
import java.util.Set;

public class MtopH5ConfigListener extends DiamondPropertiesListener {

    private static final String H5_CONFIG_DATA_ID = "com.taobao.mtop.h5sign";

    @Override
    protected String getDataId() {
        return H5_CONFIG_DATA_ID;
    }

    @Override
    protected boolean isGetConfigOnInit() {
        return true;
    }

    @Override
    public void processPropertiesConfig(Properties properties) {
        // new tmp values
        String saltTmp = null;
        long tokenLifeCycleTmp = 0;
        Set<String> supportDomainsTmp = null;
        MtopH5Config.TokenValidateType tokenValidateTypeTmp = null;
        int cookieMaxAgeTmp = 0;
        String defaultDomainTmp = null;
        // config
        String tokenValidateTypeStr = properties.getProperty("tokenValidateType");
        if (StringUtil.isNotBlank(tokenValidateTypeStr)) {
            // The value is trimmed and upper-cased before valueOf, so a constant name in any case
            // is accepted. A name that is not a constant throws IllegalArgumentException.
            tokenValidateTypeTmp = MtopH5Config.TokenValidateType.valueOf(tokenValidateTypeStr.trim().toUpperCase());
        }
        String tokenLifeCycleStr = properties.getProperty("tokenLifeCycle");
        if (StringUtil.isNotBlank(tokenLifeCycleStr)) {
            // The configured number is multiplied by 1000, so "30" is stored as 30000. A
            // non-numeric value throws NumberFormatException.
            tokenLifeCycleTmp = Long.valueOf(tokenLifeCycleStr.trim()) * 1000;
            Assert.assertTrue(tokenLifeCycleTmp > 0, "tokenLifeCycle should be > 0");
        }
        String saltStr = properties.getProperty("salt");
        if (StringUtil.isNotBlank(saltStr)) {
            saltTmp = saltStr.trim();
            Assert.assertTrue(StringUtil.isNotBlank(saltTmp), "salt can not be blank");
        }
        String cookieDomains = properties.getProperty("supportDomains");
        if (StringUtil.isNotBlank(cookieDomains)) {
            // The value is split on commas and passed through trimAndRemoveBlank and array2Set.
            // The resulting set replaces the old one as a whole rather than being merged with it.
            supportDomainsTmp = LangUtil.array2Set(StringUtil.trimAndRemoveBlank(cookieDomains.split(",")));
        }
        String cookieMaxAgeStr = properties.getProperty("cookieMaxAge");
        if (StringUtil.isNotBlank(cookieMaxAgeStr)) {
            cookieMaxAgeTmp = Integer.valueOf(cookieMaxAgeStr.trim());
            Assert.assertTrue(cookieMaxAgeTmp > 0, "cookieMaxAge should be > 0");
        }
        String defaultDomainStr = properties.getProperty("defaultDomain");
        if (StringUtil.isNotBlank(defaultDomainStr)) {
            defaultDomainTmp = defaultDomainStr.trim();
        }
        // validate and setting
        if (StringUtil.isNotBlank(saltTmp)) {
            MtopH5Config.salt = saltTmp;
        }
        if (tokenLifeCycleTmp > 0) {
            MtopH5Config.tokenLifeCycle = tokenLifeCycleTmp;
        }
        if (tokenValidateTypeTmp != null) {
            MtopH5Config.tokenValidateType = tokenValidateTypeTmp;
        }
        if (LangUtil.isNotEmpty(supportDomainsTmp)) {
            MtopH5Config.supportDomains = supportDomainsTmp;
        }
        if (cookieMaxAgeTmp > 0) {
            MtopH5Config.cookieMaxAge = cookieMaxAgeTmp;
        }
        if (defaultDomainTmp != null) {
            MtopH5Config.defaultDomain = defaultDomainTmp;
        }
        LOGGER.info("[H5SignSysChecker] config update success. \n" + MtopH5Config.dump());
    }
}
