/*
 * Holds runtime switches read from a JSON document in Diamond. The static initializer loads the
 * document once and registers a listener, and both paths pass it to parseConfig. Scalar keys set
 * the total switch and the Armory credentials and endpoint. Every other key whose value is an
 * object becomes a per-product entry that hitFlowControl uses for random sampling. Readers see
 * these values through volatile fields, so a new config takes effect without locking.
 */
package com.taobao.csi.csi_common.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Switch {

    private static final Logger LOGGER = LoggerFactory.getLogger(Switch.class);

    /**
     * 总开关
     */
    private static volatile boolean totalSwitchOn = false;
    /**
     * armory user name
     */
    private static volatile String armoryUserName;
    /**
     * armory key
     */
    private static volatile String armoryPrivateKey;
    /**
     * armory api
     */
    private static volatile String armoryApi;
    /**
     * diamond group id
     */
    private static final String RMB_DIAMOND_GROUP_ID = "csis";
    /**
     * diamond data id
     */
    private static final String RMB_DIAMOND_DATA_ID = "com.taobao.csi.common.switch";

    private static final String TOTAL_SWITCH_KEY = "totalSwitch";
    private static final String FLOW_CONTROL_KEY = "flowControl";
    private static final String ARMORY_USER_NAME_KEY = "armoryUserName";
    private static final String ARMORY_PRIVATE_KEY = "armoryPrivateKey";
    private static final String ARMORY_API_KEY = "armoryApi";

    private static final int FLOW_CONTROL_ALL_PASS = 100;

    /**
     * 策略开关config
     */
    private static volatile Map<String, Map<String, Object>> csiConfigMap
            = new ConcurrentHashMap<String, Map<String, Object>>();

    static {
        try {
            // If this load fails, the total switch stays off and the Armory values stay null until
            // the listener delivers a config.
            String switchConfig = Diamond.getConfig(RMB_DIAMOND_DATA_ID, RMB_DIAMOND_GROUP_ID, 5000);
            if (switchConfig == null) {
                throw new NullPointerException("csi's switch config load from diamond is null!");
            }
            LOGGER.info("csi's switch config loaded from diamond.");
            parseConfig(switchConfig);
        } catch (IOException e) {
            LOGGER.error("load csi's switch config from diamond,", e);
        }

        // Reparses each pushed config in full. Null content throws before parsing, so the previous
        // values stay.
        Diamond.addListener(RMB_DIAMOND_DATA_ID, RMB_DIAMOND_GROUP_ID, new ManagerListenerAdapter() {
            @Override
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener received new csi's switch config.");
                if (configInfo == null) {
                    throw new NullPointerException("DiamondLisener received null switch config content!");
                }

                parseConfig(configInfo);
            }
        });
    }

    private Switch() {
        throw new IllegalAccessError("Utility class");
    }

    @SuppressWarnings("unchecked")
    private static void parseConfig(String configInfo) {
        Map<String, Object> config = JSONObject.parseObject(configInfo, Map.class);
        // A document that parses to null or to an empty object changes nothing.
        if (config == null || config.isEmpty()) {
            return;
        }
        Map<String, Map<String, Object>> tmpSwitchConfig = new ConcurrentHashMap<String, Map<String, Object>>();
        boolean parsed = false;
        try {
            // Scalar fields are written as soon as their key is read, so they change even if a
            // later entry fails. A key missing from the new document keeps its old value instead
            // of being reset.
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                if (TOTAL_SWITCH_KEY.equals(key)) {
                    Boolean v = TypeUtils.castToBoolean(value);
                    // A value that castToBoolean turns into null sets the switch off.
                    totalSwitchOn = v == null ? false : v;
                } else if (ARMORY_USER_NAME_KEY.equals(key)) {
                    String v = TypeUtils.castToString(value);
                    armoryUserName = v == null ? "" : v;
                } else if (ARMORY_PRIVATE_KEY.equals(key)) {
                    String v = TypeUtils.castToString(value);
                    armoryPrivateKey = v == null ? "" : v;
                } else if (ARMORY_API_KEY.equals(key)) {
                    String v = TypeUtils.castToString(value);
                    armoryApi = v == null ? "" : v;
                } else if (value instanceof Map) {
                    // getFlowControl looks these entries up by businessName-firstProductName, for
                    // example "shop-mobile" mapped to {"flowControl": 30}. A value under any other
                    // key that is not an object is ignored.
                    tmpSwitchConfig.put(key, (Map<String, Object>) value);
                }
            }
            parsed = true;
        } catch (Exception e) {
            LOGGER.error("parse csi's diamond config error!", e);
        }

        // The map is replaced when the whole config was parsed, or when a failed parse got at least
        // one entry. The old map is left intact, so a reader still holding it sees the previous
        // entries.
        if (parsed || !tmpSwitchConfig.isEmpty()) {
            csiConfigMap = tmpSwitchConfig;
        }
    }

    public static boolean totalSwitchOn() {
        return totalSwitchOn;
    }

    public static String armoryUserName() {
        return armoryUserName;
    }

    public static String armoryPrivateKey() {
        return armoryPrivateKey;
    }

    public static String armoryApi() {
        return armoryApi;
    }

    /**
     * Returns true when the call should be dropped; blank names never hit. A draw from 1 to 100
     * passes if it is at most the configured percentage. With flowControl 30, draws 1 to 30 pass
     * and 31 to 100 hit, so about 70% of calls are dropped. A value of 100 or more never hits, and
     * 0 or less always hits.
     */
    public static boolean hitFlowControl(String businessName, String firstProductName) {
        if (StringUtils.isBlank(businessName) || StringUtils.isBlank(firstProductName)) {
            return false;
        }
        int intFlowControl = getFlowControl(businessName, firstProductName);
        int now = new Random().nextInt(FLOW_CONTROL_ALL_PASS) + 1;
        return now <= intFlowControl ? false : true;
    }

    /**
     * Returns 100, meaning every call passes, when the entry or its flowControl value is missing
     * or is not an integer string. For example, 30.0 becomes "30.0", fails to parse, and gives
     * 100.
     */
    private static int getFlowControl(String businessName, String firstProductName) {
        Map<String, Object> config = csiConfigMap.get(businessName + "-" + firstProductName);
        if (config == null || config.isEmpty()) {
            return FLOW_CONTROL_ALL_PASS;
        }
        Object value = config.get(FLOW_CONTROL_KEY);
        if (value == null) {
            return FLOW_CONTROL_ALL_PASS;
        }
        try {
            return Integer.valueOf(String.valueOf(value));
        } catch (NumberFormatException nfe) {
            return FLOW_CONTROL_ALL_PASS;
        }
    }

}
