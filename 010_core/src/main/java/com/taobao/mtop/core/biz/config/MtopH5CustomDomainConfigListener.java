/*
 * Keeps MtopH5Config.supportCustomH5CorsDomains in step with an app-specific Diamond entry holding
 * a JSON array of domain strings, supplying the data id and the handler to
 * DiamondConfigBaseListener.
 */
package com.taobao.mtop.core.biz.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.core.biz.switches.MtopH5Config;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 该类为自定义h5白名单的diamond监听器
 *
 */
public class MtopH5CustomDomainConfigListener extends DiamondConfigBaseListener {

    @Override
    protected String getDataId() {
        return MessageFormat.format(DiamondConfigConstant.CUSTOM_H5_DOMAIN_WHITE_LIST,
            GlobalConfig.CURRENT_APP_NAME);
    }

    @Override
    protected void processConfig(String configInfo) throws Exception {
        ArrayList<String> domainSet = JSON.parseObject(configInfo,
            new TypeReference<ArrayList<String>>() {
            });
        // The list is wrapped read-only before being published. If parsing throws, the assignment
        // is skipped and the previous list stays.
        MtopH5Config.supportCustomH5CorsDomains = Collections
            .unmodifiableList(domainSet);
    }

}
