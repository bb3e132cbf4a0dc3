/*
 * Replaces MtopH5Config.supportH5ShareDomains with the JSON array of domains stored under
 * com.taobao.mtop.h5sharedomain, one entry shared by all applications.
 */
package com.taobao.mtop.core.biz.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener;
import com.taobao.mtop.core.biz.switches.MtopH5Config;

import java.util.Collections;
import java.util.HashSet;

/**
 * 该类为h5跳转跨域diamond监听器
 *
 */
public class MtopH5ShareDomainConfigListener extends DiamondConfigBaseListener {

    @Override
    protected String getDataId() {
        return DiamondConfigConstant.H5_SHARE_DOMAIN_DIAMOND_DATAID;
    }

    @Override
    protected void processConfig(String configInfo) throws Exception {
        // Parsing into a HashSet drops duplicate domains. The set is published read-only, and a
        // parse exception leaves the old set in place.
        HashSet<String> domainSet = JSON.parseObject(configInfo,
            new TypeReference<HashSet<String>>() {
            });
        MtopH5Config.supportH5ShareDomains = Collections.unmodifiableSet(domainSet);
    }

}
