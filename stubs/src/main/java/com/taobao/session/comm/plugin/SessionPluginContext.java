/*
 * Stand-in for the settings a host hands the sign-in service's session filter.
 */
package com.taobao.session.comm.plugin;

import com.taobao.session.comm.ThreadConfig;

import java.util.Set;

public interface SessionPluginContext {

    String getDiamondGroup();

    Set<String> getNativeRequestUrls();

    boolean isOpenTbpass();

    Set<String> getTbpassDomains();

    Set<String> getExcludeTbpassDomains();

    String getDiamondEnv();

    ThreadConfig getThreadConfig();
}
