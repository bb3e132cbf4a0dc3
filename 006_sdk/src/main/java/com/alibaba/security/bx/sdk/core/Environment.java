/*
 * Holds SDK-wide settings as a Properties set read from the Diamond config service and kept
 * current by a listener. The single instance fetches the config when the class is initialized and
 * registers for pushes. Each push is parsed into a new Properties object that replaces the old one
 * in one volatile write, so getters see either the whole old set or the whole new one. The getters
 * read named keys, some with defaults.
 */
package com.alibaba.security.bx.sdk.core;

import com.alibaba.security.bx.sdk.configure.ConfigureCenter;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Environment {

    private static final Logger logger = LoggerFactory.getLogger(Environment.class);

    private static final String FOURIER_CLIENT_HSF_VERSION = "fourierClientHsfVersion";

    private static final String NASH_ADDRESS = "nashAddress";

    private static final String SAMPLE = "sample";

    private static final String BOHR_ADDRESS = "bohrAddress";

    private static final String APP_POSTFIX = "appPostfix";

    private static final String CONFIGURE_CENTER = "configureCenter";
    private static final String HIGH_VISIT_APP_LIST = "highVisitApps";

    private static final String DIAMOND_DATA_ID_ENV = "com.alibaba.security.bx.sdk.env";

    private static final String DIAMOND_GROUP_ID_ENV = "default";

    /**
     * Wait limit passed to Diamond.getConfig for the first fetch.
     */
    public static final long TIME_OUT = 3000;

    private volatile Properties properties = new Properties();

    /**
     * Created eagerly, so a failed first fetch throws a PipelineException while the class is
     * initialized, and the class then fails to initialize.
     */
    private static final Environment INSTANCE = new Environment();

    private Environment() {
        init();
    }

    public static Environment getInstance() {
        return INSTANCE;
    }

    private void init() {
        try {
            handleEnv(Diamond.getConfig(DIAMOND_DATA_ID_ENV, DIAMOND_GROUP_ID_ENV, TIME_OUT));
        } catch (Exception e) {
            throw new PipelineException(e.getMessage(), e);
        }
        Diamond.addListener(DIAMOND_DATA_ID_ENV, DIAMOND_GROUP_ID_ENV, new ManagerListener() {
            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public void receiveConfigInfo(final String config) {
                handleEnv(config);
            }
        });
    }

    private void handleEnv(String config) {
        // Blank pushes are ignored and the previous settings stay in force; the same holds when
        // parsing fails below.
        if (StringUtils.isBlank(config)) {
            return;
        }
        if (logger.isWarnEnabled()) {
            logger.warn("Receive from diamond " + config);
        }
        try {
            final Properties newOne = new Properties();
            newOne.load(new StringReader(config));
            this.properties = newOne;
        } catch (Exception e) {
            logger.error("Env format wrong.", e);
        }
    }

    public String getFourierClientHsfVersion() {
        return properties.getProperty(FOURIER_CLIENT_HSF_VERSION);
    }

    public String getNashAddress() {
        return properties.getProperty(NASH_ADDRESS);
    }

    public String getSample() {
        return properties.getProperty(SAMPLE, "off");
    }

    public String getBohrAddress() {
        return properties.getProperty(BOHR_ADDRESS);
    }

    public String getAppPostfix() {
        return properties.getProperty(APP_POSTFIX, "");
    }

    public ConfigureCenter getConfigureCenter() {
        // Enum.valueOf needs the exact constant name, and an unknown value throws
        // IllegalArgumentException.
        return ConfigureCenter.valueOf(properties.getProperty(CONFIGURE_CENTER, "redis"));
    }

    public List<String> getHighVisitAppList() {
        // Entries are trimmed but not dropped when empty: "a, b" gives [a, b], and "a,,b" gives
        // [a, , b] with an empty middle element.
        String apps = properties.getProperty(HIGH_VISIT_APP_LIST, "");
        if (StringUtils.isEmpty(apps)) {
            return Collections.emptyList();
        }

        String[] elements = apps.split(",");
        List<String> result = new ArrayList<String>(elements.length);
        for (String element : elements) {
            result.add(element.trim());
        }
        return result;
    }
}
