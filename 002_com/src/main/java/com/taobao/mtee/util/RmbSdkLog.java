/*
 * Writes one pipe-separated trace line per risk decision to a dedicated rolling log. A caller
 * builds an instance from the request parameter, sets the app name and result through chained
 * setters, then calls log(). The constructor keeps the parameter in one of two typed fields, and
 * log() picks the layout that matches. Both layouts emit the same fourteen columns in the same
 * order, so lines from either parameter type line up.
 */
package com.taobao.mtee.util;

import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.TraceLogger;
import com.taobao.eagleeye.TraceLoggerBuilder;
import com.taobao.mtee.rmb.BaseParameter;
import com.taobao.mtee.rmb.DataParameter;
import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;

public final class RmbSdkLog {
    /**
     * Built once per class as a singleton logger that writes under the rmb directory with the
     * backup count shown.
     */
    private static final TraceLogger TRACE_LOGGER = EagleEye.traceLoggerBuilder("rmb")
            .baseLogFilePath("rmb/rmb-sdk.log")
            .maxBackupIndex(7)
            .buildSingleton();

    private static final String DOMAIN = "rmb";

    private static final String EVENT_TYPE = "rmb-sdk";

    private static final String EMPTY_STRING = "";

    private static final char SEPARATOR = '|';

    //应用名
    private String appName;
    //RmbParameter
    private RmbParameter param;
    //DataParameter
    private DataParameter dataParam;
    //RmbResult
    private RmbResult rmbResult;

    /**
     * Any argument that is not an RmbParameter is cast to DataParameter; a null argument leaves
     * both fields null, and log() then writes nothing.
     */
    public RmbSdkLog(BaseParameter param) {
        if (param != null) {
            if (param instanceof RmbParameter) {
                this.param = (RmbParameter)param;
            } else {
                this.dataParam = (DataParameter)param;
            }
        }
    }

    public RmbSdkLog appName(String appName) {
        this.appName = appName;
        return this;
    }

    public RmbSdkLog rmbResult(RmbResult rmbResult) {
        this.rmbResult = rmbResult;
        return this;
    }

    /**
     * 打印日志<br>
     * 如果param为空,则不打印
     */
    public void log() {
        // The constructor fills at most one of the two fields, so only one layout runs per call.
        if (param != null) {
            logWithRmbParam();
        } else if (dataParam != null) {
            logWithDataParameter();
        }
    }

    /**
     * 打印日志(RmbParameter)
     */
    private void logWithRmbParam() {
        // With asac "a1", userId "u9", every other value null and no result, the line is a1|u9
        // followed by twelve | characters, because each null becomes an empty column.
        StringBuilder appender = new StringBuilder(512);
        //asac
        appendWithNullCheck(param.getAsac(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //userId
        appendWithNullCheck(param.getUserId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //userAgent
        appendWithNullCheck(param.getUserAgent(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //remoteIp
        appendWithNullCheck(param.getRemoteIp(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //appName
        appendWithNullCheck(appName, EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //businessGroup
        appendWithNullCheck(param.getBusinessGroup(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //appKey
        appendWithNullCheck(param.getAppKey(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //api
        appendWithNullCheck(param.getApi(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //ua
        appendWithNullCheck(param.getUa(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //wua
        appendWithNullCheck(param.getWua(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //version
        appendWithNullCheck(param.serviceVersion(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //isSafe
        appendWithNullCheck(rmbResult == null ? null : rmbResult.isSafe(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //level
        appendWithNullCheck(rmbResult == null ? null : rmbResult.getLevel(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //errorCode
        appendWithNullCheck(rmbResult == null ? null : rmbResult.getErrorCode(), EMPTY_STRING, appender);

        TRACE_LOGGER.logLine(DOMAIN, EVENT_TYPE, appender.toString());
    }

    /**
     * 打印日志(DataParameter)
     */
    private void logWithDataParameter() {
        // Here the user agent, app key, api, ua, wua and version columns are written empty, which
        // keeps the remaining columns at the same positions as in the RmbParameter layout.
        StringBuilder appender = new StringBuilder(512);
        //asac
        appendWithNullCheck(dataParam.getAsac(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //userId
        appendWithNullCheck(dataParam.getUserId(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //userAgent
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //remoteIp
        appendWithNullCheck(dataParam.getRemoteIp(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //appName
        appendWithNullCheck(appName, EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //businessGroup
        appendWithNullCheck(dataParam.getBusinessGroup(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //appKey
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //api
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //ua
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //wua
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //version
        appender.append(EMPTY_STRING);
        appender.append(SEPARATOR);
        //isSafe
        appendWithNullCheck(rmbResult == null ? null : rmbResult.isSafe(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //level
        appendWithNullCheck(rmbResult == null ? null : rmbResult.getLevel(), EMPTY_STRING, appender);
        appender.append(SEPARATOR);
        //errorCode
        appendWithNullCheck(rmbResult == null ? null : rmbResult.getErrorCode(), EMPTY_STRING, appender);

        TRACE_LOGGER.logLine(DOMAIN, EVENT_TYPE, appender.toString());
    }

    /**
     * 字符串追加,为null时追加默认值
     * @param obj
     * @param defaultValue
     * @param appender
     * @return
     */
    private StringBuilder appendWithNullCheck(Object obj, String defaultValue, StringBuilder appender) {
        // A null value becomes defaultValue, which is the empty string at every call here; any
        // other value is written through toString.
        if (obj != null) {
            appender.append(obj.toString());
        } else {
            appender.append(defaultValue);
        }
        return appender;
    }
}
