/*
 * Subscribes handleDiamondConfig to the switch data id, so that each update is parsed as trimmed
 * Properties. Keys are matched by reflection to the static boolean fields of MtopDegradeSwitches
 * by field name. Every present value is checked before any field is set. As a result, one bad
 * value, or a parse failure, leaves all switches as they were and only logs the error. A
 * successful update logs the new state through MtopDegradeSwitches.dump().
 */
package com.taobao.mtop.core.biz.switches;

import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Loads the {@link MtopDegradeSwitches} from the config centre (data id com.taobao.mtop.switch):
 * Properties text "switchName=true|false", e.g. "x5Switch=false". A switch whose key is absent
 * keeps its value; unknown keys are ignored; a value other than true or false rejects the whole
 * config and every switch keeps its value.
 */
public final class MtopDegradeSwitchesService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    private MtopDegradeSwitchesService() {
    }

    public static final void initConfig() {
        ConfigSubscribeUtil.subscribe(DiamondConfigConstant.MTOP_SWITCH_DIAMOND_DATAID, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            MtopDegradeSwitchesService::handleDiamondConfig);
    }

    /**
     * A blank config changes nothing and logs nothing.
     */
    static final void handleDiamondConfig(String config) {
        if (StringUtil.isBlank(config)) {
            return;
        }
        // Collects validated values first, so nothing is applied until the whole config has
        // passed.
        Map<Field, Boolean> values = new HashMap<Field, Boolean>();
        try {
            Properties properties = new TrimProperties(config);
            for (Field field : MtopDegradeSwitches.class.getDeclaredFields()) {
                // Skips fields that are not static booleans, which setBoolean(null, ...) could not
                // set.
                if (field.getType() != boolean.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String value = properties.getProperty(field.getName());
                if (value == null) {
                    continue;
                }
                // Case is ignored, so "TRUE" is accepted, as Boolean.valueOf also ignores case.
                // For "x5Switch=false\nmteeSwitch=maybe" this throws on mteeSwitch, and x5Switch
                // stays true whatever order the fields come in.
                if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
                    throw new IllegalArgumentException(field.getName() + " should be true or false, but is " + value);
                }
                values.put(field, Boolean.valueOf(value));
            }
            // Applied only after every key has been checked; each field is volatile, so request
            // threads see the new value.
            for (Map.Entry<Field, Boolean> entry : values.entrySet()) {
                entry.getKey().setBoolean(null, entry.getValue());
            }
        } catch (Exception e) {
            LOGGER.error("[MtopDegradeSwitchesService] update failed, config:" + config, e);
            return;
        }
        LOGGER.info("[MtopDegradeSwitchesService] update success, config:" + config + ", switches:"
                    + MtopDegradeSwitches.dump());
    }
}
