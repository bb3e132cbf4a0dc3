/*
 * Fetches one config string by dataId from Diamond in the SwitchConstants group, waiting at most
 * the configured timeout, and logs what it got.
 */
package com.taobao.mtee.util;

import com.taobao.mtee.constants.SwitchConstants;
import com.taobao.diamond.client.Diamond;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiamondUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(DiamondUtil.class);

    public static String getStrFromDiamond(String dataId) {
        try {
            String config = Diamond.getConfig(dataId, SwitchConstants.GROUP_ID, SwitchConstants.DIAMOND_MAX_TIMEOUT);
            LOGGER.info("rmbService's switch config from diamond with dataId : {}. content:\n" + config + "\n", dataId);
            return config;
        } catch (Exception e) {
            LOGGER.error("load rmbService's switch config from diamond, dataId : " + dataId, e);
            return null;
        }
    }
}
