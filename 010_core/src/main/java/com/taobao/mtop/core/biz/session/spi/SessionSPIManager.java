/*
 * Picks the SessionSPIWrapper for a request by bizSessionType, with a default as fallback. init
 * registers a JarSessionSPIWrapper for each entry of the configured custom SPI map.
 * registerSessionSPIWrapper can also be called directly to add or replace one.
 * setDefaultSessionSPIWrapper supplies the fallback that getSessionSPIWrapper returns whenever no
 * wrapper is mapped for the type.
 */
package com.taobao.mtop.core.biz.session.spi;

import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop2.spi.jar.JarSessionSPI;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class SessionSPIManager {

    private final static MtopLogger            LOGGER = MtopLoggerFactory.getStartLogger();

    /**
     * Created empty in the constructor and changed only by registerSessionSPIWrapper, with no
     * locking.
     */
    private Map<String, SessionSPIWrapper>     bizSessionType_sessionSPIWrapper;
    /**
     * Null until set, in which case every unmatched lookup returns null.
     */
    private SessionSPIWrapper                  defaultSessionSPIWrapper;

    public SessionSPIManager() {
        bizSessionType_sessionSPIWrapper = new HashMap<String, SessionSPIWrapper>();
    }

    public void init() {
        Map<String, JarSessionSPI> customSessionSPIMap = MtopAgentConfig.STATIC_CONFIG.getCustomSessionSPIMap();
        if (CollectionUtil.isNotEmpty(customSessionSPIMap)) {
            for (Map.Entry<String, JarSessionSPI> entry : customSessionSPIMap.entrySet()) {
                registerSessionSPIWrapper(entry.getKey(), new JarSessionSPIWrapper(entry.getValue()));
            }
        }
    }

    /**
     * Replaces any wrapper already held for the type and returns the old one, or null. The
     * replacement and the new registration are both logged at warn level.
     */
    public SessionSPIWrapper registerSessionSPIWrapper(String bizSessionType,
                                                       SessionSPIWrapper sessionSPIWrapper) {
        // A blank type is checked before the map is touched.
        Assert.notBlank(bizSessionType, "bizSessionType can not be blank");

        SessionSPIWrapper prev = bizSessionType_sessionSPIWrapper.put(bizSessionType, sessionSPIWrapper);
        if (prev != null) {
            LOGGER.warn(MessageFormat.format(
                    "SessionSPIManager#registerSessionSPIWrapper duplicate sessionSPIWrapper:{0}, prev:{1}, curr:{2}.",
                    bizSessionType, prev, sessionSPIWrapper));
        }

        LOGGER.warn(MessageFormat.format(
                "SessionSPIManager#registerSessionSPIWrapper bizSessionType:{0}, sessionWrapper:{1}.", bizSessionType,
                sessionSPIWrapper));

        return prev;
    }

    public SessionSPIWrapper getSessionSPIWrapper(String bizSessionType) {
        //如果没有配置自定义的SessionSPI，则使用默认的SessionSPI
        SessionSPIWrapper sessionSPIWrapper = bizSessionType_sessionSPIWrapper.isEmpty() ? null :
                bizSessionType_sessionSPIWrapper.get(bizSessionType);
        // Example: with only "a" registered, a lookup of "b" gets null from the map and returns
        // the default. With an empty map, the default is returned without a lookup.
        return sessionSPIWrapper != null ? sessionSPIWrapper : this.defaultSessionSPIWrapper;
    }

    public void setDefaultSessionSPIWrapper(SessionSPIWrapper defaultSessionSPIWrapper) {
        this.defaultSessionSPIWrapper = defaultSessionSPIWrapper;
    }
}
