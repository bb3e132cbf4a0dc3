/*
 * Builds a registry, keyed by bizSessionType, of wrappers around HSF session SPIs listed in the
 * static agent config. init must run before getHsfSessionSPIWrapper is used. It checks each
 * configured SPI, calls the SPI's own init, wraps it in HsfSessionSPIWrapper and stores it,
 * logging the time spent per SPI and in total.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.api.util.LangUtil;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop2.spi.hsf.HsfSessionSPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HsfSessionSPIManager {

    /**
     * Written only by init and read by getHsfSessionSPIWrapper, with no locking.
     */
    private Map<String, HsfSessionSPIWrapper> hsfSessionSPIWrappers = new HashMap<String, HsfSessionSPIWrapper>();

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * Returns null for a type that was never configured, and for every type if init has not run.
     */
    public HsfSessionSPIWrapper getHsfSessionSPIWrapper(String bizSessionType) {
        return hsfSessionSPIWrappers.get(bizSessionType);
    }

    public void init() {
        List<HsfSessionSPI> hsfSessionSPIs = MtopAgentConfig.STATIC_CONFIG.getCustomHsfSessionSPIs();
        long startTime = System.currentTimeMillis();
        LOGGER.info("[HsfSessionSPIManager] start init");
        // A null or empty list ends init at once with an empty map.
        if (LangUtil.isEmpty(hsfSessionSPIs)) {
            LOGGER.info(
                    "[HsfSessionSPIManager] finish init, costTime(ms)=" + (System.currentTimeMillis() - startTime));
            return;
        }
        for (HsfSessionSPI hsfSessionSPI : hsfSessionSPIs) {
            // Each entry must be non-null, have a non-blank bizSessionType and a hsfTimeout above
            // zero before its own init is called.
            Assert.notNull(hsfSessionSPI, "hsfSessionSPI can not be null");
            Assert.notBlank(hsfSessionSPI.getBizSessionType(), "bizSessionType can not be blank");
            Assert.isTrue(hsfSessionSPI.getHsfTimeout() > 0, "hsfTimeout should be > 0 ");
            String bizSessionType = hsfSessionSPI.getBizSessionType();
            String hsfInfo = hsfSessionSPI.getHsfInfo();
            int hsfTimeout = hsfSessionSPI.getHsfTimeout();
            long hsfSPIStartTime = System.currentTimeMillis();
            LOGGER.info("[HsfSessionSPIManager] start init HsfSessionSPI " + bizSessionType + ", hsf=" + hsfInfo
                    + ", hsfTimeout=" + hsfTimeout + ", isNeedSessionRequest=" + hsfSessionSPI
                    .isNeedMSessionRequest());
            hsfSessionSPI.init();
            // The SPI is stored only after its init returns. A repeated bizSessionType replaces
            // the earlier wrapper without a warning, because HashMap.put overwrites.
            hsfSessionSPIWrappers.put(hsfSessionSPI.getBizSessionType(), new HsfSessionSPIWrapper(hsfSessionSPI));
            LOGGER.info("[HsfSessionSPIManager] finish init HsfSessionSPI " + bizSessionType + ", costTime(ms):" + (
                    System.currentTimeMillis() - hsfSPIStartTime));
        }
        LOGGER.info("[HsfSessionSPIManager] finish init, costTime(ms)=" + (System.currentTimeMillis() - startTime));
    }

}
