/*
 * Each public getter passes a class from one particular agent jar to versionOf. The result is that
 * jar's recorded version, or null when it cannot be read.
 */
package com.taobao.mtop.apilifecycle.metaq.util;

import com.taobao.mtop.api.agent.MtopAgent;
import com.taobao.mtop.datasync.MtopDataSyncService;
import com.taobao.wireless.mtop.agent.yogurt.MtopAgentBizDispatcherService;

/**
 * The versions of the agent's jars, from the Implementation-Version of their manifests.
 */
public final class JarVersionUtil {

    private JarVersionUtil() {
    }

    public static String getHsfAgentYogurtVersion() {
        return versionOf(MtopAgentBizDispatcherService.class);
    }

    public static String getHsfAgentVersion() {
        return versionOf(MtopAgent.class);
    }

    public static String getMtopAgentZkVersion() {
        return versionOf(MtopDataSyncService.class);
    }

    /**
     * getPackage can return null, and a manifest without the attribute gives a null version.
     * Either way the caller receives null, not an exception.
     */
    private static String versionOf(Class<?> clazz) {
        Package pkg = clazz.getPackage();
        return pkg == null ? null : pkg.getImplementationVersion();
    }
}
