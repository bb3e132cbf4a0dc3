/*
 * Holds one set of process-wide settings in static fields, so every risk-service instance reads
 * and writes the same values, and a later constructor call overwrites what an earlier one set.
 * Accessors do no checking. Unset strings stay null and unset ints stay 0. The period is clamped
 * to a range only when BaseIdentifyRiskImpl.init runs, not here.
 */
package com.taobao.mtee.fmac;

public class AppConfig {

    private static String appName;
    private static String url;
    private static String evenCode;
    private static String scriptKeys;
    /**
     * Refresh interval in minutes. It is read once when init builds the schedule, so changing it
     * afterwards does not alter a running schedule.
     */
    private static int period;
    /**
     * Copied unchanged into the RmbService at init. It is also read back from there when
     * IdentifyRisk uploads client-side results.
     */
    private static int httpFlag;
    private static String httpUrl;

    @Deprecated
    public static String getHttpUrl() {
        return httpUrl;
    }

    @Deprecated
    public static void setHttpUrl(String httpUrl) {
        AppConfig.httpUrl = httpUrl;
    }

    public static int getHttpFlag() {
        return httpFlag;
    }

    public static void setHttpFlag(int httpFlag) {
        AppConfig.httpFlag = httpFlag;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    @Deprecated
    public static String getUrl() {
        return url;
    }

    @Deprecated
    public static void setUrl(String url) {
        AppConfig.url = url;
    }

    @Deprecated
    public static String getEvenCode() {
        return evenCode;
    }

    @Deprecated
    public static void setEvenCode(String evenCode) {
        AppConfig.evenCode = evenCode;
    }

    @Deprecated
    public static String getScriptKeys() {
        return scriptKeys;
    }

    @Deprecated
    public static void setScriptKeys(String scriptKeys) {
        AppConfig.scriptKeys = scriptKeys;
    }

    @Deprecated
    public static int getPeriod() {
        return period;
    }

    @Deprecated
    public static void setPeriod(int period) {
        AppConfig.period = period;
    }

}
