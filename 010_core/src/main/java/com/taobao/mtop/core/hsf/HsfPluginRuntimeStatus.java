/*
 * Keeps two static readiness flags that, together with the HSF app-online state, decide whether
 * the plugin accepts traffic. Health-check answers, the OPTIONS reply and the health gauge all
 * read isAcceptRequest, while getStatusHeader reports each condition on its own.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.hsf.util.AppInfoUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * for Mtop Health Check
 */
public class HsfPluginRuntimeStatus {
    /**
     * mark Plugin is registerSuccess
     */
    private static boolean hsfPluginRegisterSuccess = false;

    /**
     * mark Pandora Runtime is ready
     */
    private static boolean pandoraRuntimeSuccess = false;

    public static boolean isHsfPluginRegisterSuccess() {
        return hsfPluginRegisterSuccess;
    }

    public static void setHsfPluginRegisterSuccess(boolean hsfPluginRegisterSuccess) {
        HsfPluginRuntimeStatus.hsfPluginRegisterSuccess = hsfPluginRegisterSuccess;
    }

    public static boolean isPandoraRuntimeSuccess() {
        return pandoraRuntimeSuccess;
    }

    public static void setPandoraRuntimeSuccess(boolean pandoraRuntimeSuccess) {
        HsfPluginRuntimeStatus.pandoraRuntimeSuccess = pandoraRuntimeSuccess;
    }

    /**
     * All three conditions must hold: a plugin that is registered and has its runtime flag set but
     * whose app is offline gives false, so the health check answers 404.
     */
    public static boolean isAcceptRequest() {
        return hsfPluginRegisterSuccess && pandoraRuntimeSuccess && AppInfoUtils.isAppOnline();
    }

    /**
     * The same two flags without the app-online check.
     */
    public static boolean isPluginInintSuccess() {
        return hsfPluginRegisterSuccess && pandoraRuntimeSuccess;
    }

    /**
     * Values are "true" or "false", and the map is read-only.
     */
    public static Map<String, String> getStatusHeader() {
        Map<String, String> statusHeader = new HashMap<String, String>(8);
        statusHeader.put("mtop-plugin-deploy", String.valueOf(pandoraRuntimeSuccess));
        statusHeader.put("mtop-plugin-register", String.valueOf(hsfPluginRegisterSuccess));
        statusHeader.put("hsf-service-publish", String.valueOf(AppInfoUtils.isAppOnline()));
        return Collections.unmodifiableMap(statusHeader);
    }
}
