/*
 * Writes one trace-log line for each CSI send. log reads fields from the object and from its send
 * result, joins them with '|' in a fixed order, and hands the line to one shared trace logger.
 * Null fields become empty text, so every line keeps the same number of columns.
 */
package com.taobao.csi.csi_common.util;

import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.CsiSendResult;
import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.TraceLogger;
import com.taobao.eagleeye.TraceLoggerBuilder;

public final class CsiLog {

    private static final String DOMAIN = "rmb";

    private static final String EVENT_TYPE = "csi-sdk";

    /**
     * Built once when the class loads. It writes csi-sdk.log under the rmb directory and keeps at
     * most seven backup files.
     */
    private static final TraceLogger traceLogger = EagleEye.traceLoggerBuilder(DOMAIN)
            .baseLogFilePath(DOMAIN + "/" + EVENT_TYPE + ".log")
            .maxBackupIndex(7).buildSingleton();
    private static final String EMPTY_STRING = "";

    private static final char SEPARATOR = '|';

    private CsiLog() {
    }

    /**
     * csiObj must not be null, because its getters are called directly; csiSendResult may be null.
     * Each line has 13 fields and 12 separators. For example, a null result leaves the code field
     * empty, so the line ends in "||false".
     */
    public static void log(CsiObject csiObj, CsiSendResult csiSendResult) {
        StringBuilder appender = new StringBuilder(1256);
        appendWithNullCheck(csiObj.getBusinessName(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getFirstProductName(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getSecondProductName(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getThirdProductName(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getCsiUser() == null ? null : csiObj.getCsiUser().getUid(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getContentType(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getOperateType(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getSrcId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getItemId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getOrderId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiObj.getAuthId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        appendWithNullCheck(csiSendResult == null ? null : csiSendResult.getCode(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        // A null result is logged as false rather than as empty text, unlike every other field.
        appendWithNullCheck(csiSendResult == null ? false : csiSendResult.isSuccess(), EMPTY_STRING, appender);

        traceLogger.logLine(DOMAIN, EVENT_TYPE, appender.toString());
    }

    private static StringBuilder appendWithNullCheck(Object obj, String defaultValue, StringBuilder appender) {
        if (obj != null) {
            appender.append(obj);
        } else {
            appender.append(defaultValue);
        }
        return appender;
    }

}
