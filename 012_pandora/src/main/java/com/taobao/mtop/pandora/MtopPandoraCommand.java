/*
 * Exposes operator commands to Pandora. They list every MTOP logger with its file, level and
 * description, change one or all logger levels, dump data by key, and report module status. Both
 * level-changing commands check their arguments and then go through changeLoggerLevel, which
 * parses the level and applies it. Problems come back as text rather than as an exception. The
 * listing command writes into the shared static column-width map before formatting, so the
 * LOG_DESC width is recomputed on every call.
 */
package com.taobao.mtop.pandora;

import com.taobao.middleware.logger.Level;
import com.taobao.mtop.commons.biz.logger.MtopLoggerEnum;
import com.taobao.mtop.commons.utils.ExceptionUtil;
import com.taobao.mtop.commons.utils.PrintUtils;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.ToStringBuilder;
import com.taobao.mtop.commons.utils.dump.DumpHelper;
import com.taobao.mtop.pandora.init.MtopPluginInitService;
import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.common.domain.ModuleStatus;
import com.taobao.pandora.qos.annotation.CommandAlias;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 1.add log level change
 * 2.add log LogInfo query
 *
 */
public class MtopPandoraCommand implements CommandProvider {
    private static final String OK = "OK";

    /**
     * Insertion order is kept because this is a LinkedHashMap, and keys() in the table callback
     * returns the columns in that order. _lsLog overwrites the LOG_DESC entry on each call.
     */
    private static final Map<String, Integer> LOG_COLUMN_LENGTH = new LinkedHashMap<String, Integer>();

    static {
        LOG_COLUMN_LENGTH.put("LOG_NAME", 40);
        LOG_COLUMN_LENGTH.put("LOG_FILE", 40);
        LOG_COLUMN_LENGTH.put("LOG_LEVEL", 15);
        LOG_COLUMN_LENGTH.put("LOG_DESC", 60);
    }

    /**
     * Each command name is padded so its description starts at the same column: 2+50, 3+49 and
     * 4+48 all give 52 characters.
     */
    private static final String HELP_MESSAGE = new StringBuilder(1024)
            .append("lg").append(StringUtil.repeat(" ", 50)).append("show a list of all log information, exp:[ lg ]").append(
                    "\r\n")
            .append("slg").append(StringUtil.repeat(" ", 49)).append("change a log level, exp:[ slg MAIN_LOGGER DEBUG ]")
            .append("\r\n")
            .append("salg").append(StringUtil.repeat(" ", 48)).append("change all log level, exp: [ salg DEBUG]")
            .append("\r\n").toString();

    public String getHelp() {
        return HELP_MESSAGE;
    }

    @Override
    public String getHelp(String appname) {
        return HELP_MESSAGE;
    }

    public ModuleStatus _status() {
        return MtopPluginInitService.getModuleStatus();
    }

    @CommandAlias("salg")
    public String _setAllLogLevel(String logLevel) {

        // A blank level returns a message without touching any logger.
        if (StringUtil.isBlank(logLevel)) {
            return String.format("The argument[%s] must not be null", logLevel);
        }

        ToStringBuilder.MapBuilder toStringBuilder = new ToStringBuilder.MapBuilder();

        // Each logger gets its own result entry. With an unparseable level, every entry holds the
        // same illegal-level message, because parsing happens inside changeLoggerLevel once per
        // logger.
        for (MtopLoggerEnum logEnum : MtopLoggerEnum.values()) {
            String msg = changeLoggerLevel(logEnum, logLevel);
            toStringBuilder.append(logEnum.name(), msg);
        }

        return toStringBuilder.toString();

    }

    @CommandAlias("slg")
    public String _setLogLevel(String logName, String logLevel) {
        if (StringUtil.isBlank(logName) || StringUtil.isBlank(logLevel)) {
            return String.format("The argument[%s、%s] must not be null", logName, logLevel);
        }

        MtopLoggerEnum mtopLoggerEnum = null;
        try {
            // The name must match an enum constant exactly and is case-sensitive; an unknown name
            // is caught and reported as text.
            mtopLoggerEnum = MtopLoggerEnum.valueOf(logName);
        } catch (IllegalArgumentException e) {
            return String.format("the Logger[%s] not exist", logName);
        }

        return changeLoggerLevel(mtopLoggerEnum, logLevel);
    }

    @CommandAlias("lg")
    public String _lsLog() {

        int maxDescLength = 0;
        MtopLoggerEnum[] values = MtopLoggerEnum.values();
        List<Map<String, String>> allLog = new ArrayList<Map<String, String>>(
                values.length);
        for (MtopLoggerEnum value : values) {
            Map<String, String> column = new HashMap<String, String>(8);
            column.put("LOG_NAME", value.name());
            column.put("LOG_FILE", value.getLogFileName());
            column.put("LOG_LEVEL", value.getLevel().name());
            column.put("LOG_DESC", value.getDesc());
            // Tracks the widest padded description, where each description is centred into its own
            // length plus 20.
            maxDescLength = Math.max(
                    StringUtil.center(value.getDesc(), value.getDesc().length() + 20).length(), maxDescLength);

            allLog.add(column);
        }
        // Replaces the static LOG_DESC width so the description column fits the widest entry from
        // this call.
        LOG_COLUMN_LENGTH.put("LOG_DESC", maxDescLength);
        String logInfo = PrintUtils.formate(allLog, 4, new PrintUtils.MapViewCallback() {
            @Override
            public Object processValue(String key, Object value) {
                return value;
            }

            @Override
            public int column(String key) {
                // Keys come from the same map, so the lookup always finds a width to unbox.
                return LOG_COLUMN_LENGTH.get(key);
            }

            @Override
            public String[] keys() {
                return LOG_COLUMN_LENGTH.keySet().toArray(new String[LOG_COLUMN_LENGTH.size()]);
            }
        });
        StringBuilder temp = new StringBuilder(1024).append("mtop's log list:").append("\r\n")
                .append(logInfo);

        return temp.toString();
    }

    @CommandAlias("dump")
    public String dump(String dumpKey) {
        try {
            // Passes an empty argument array; any exception becomes an "exception:" message
            // instead of propagating.
            return DumpHelper.dumpData(dumpKey, new String[]{});
        } catch (Exception e) {
            return String.format("exception:%s", e.getMessage());
        }
    }

    private String changeLoggerLevel(MtopLoggerEnum mtopLoggerEnum, String logLevel) {

        Level level = null;
        try {
            // Level.valueOf is case-sensitive, so "debug" is rejected and the reply lists the
            // valid levels.
            level = Level.valueOf(logLevel);
        } catch (IllegalArgumentException e) {
            return String.format("illegal logLevel[%s]，the level must in[%s]", logLevel,
                    Arrays.toString(Level.values()));
        }

        try {
            mtopLoggerEnum.setLevel(level);
            return String.format("[%s]       ------->       [%s]", mtopLoggerEnum.name(), level);
        } catch (Exception e) {
            // A failure while applying the level is returned as the full stack trace text.
            return ExceptionUtil.getStackTrace(e);
        }
    }

}
