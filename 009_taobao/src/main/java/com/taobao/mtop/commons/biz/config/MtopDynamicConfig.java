/*
 * Lazily created singleton that holds two dynamic settings parsed from a properties-format Diamond
 * config. init fetches the current text once, then registers MtopDynamicConfigListener, which
 * calls refresh on every push. The getters read the volatile fields that refresh writes.
 */
package com.taobao.mtop.commons.biz.config;

import com.taobao.diamond.client.Diamond;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;

import java.io.IOException;

/**
 * Mtop动态可变配置项管理
 */
public final class MtopDynamicConfig {
    /** 动态配置的dataId，Properties格式：env、enableApiRemoveIfNotExist */
    static final String DYNAMIC_CONFIG_DATA_ID = "com.taobao.mtop.dynamicconfig";

    static final String DYNAMIC_CONFIG_GROUP = GlobalConstant.MTOP_DIAMOND_GROUP;

    private volatile String env;

    private volatile boolean enableApiRemoveIfNotExist = false;

    /**
     * The holder class is initialized on the first getInstance call, and the JVM makes that
     * initialization thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final MtopDynamicConfig INSTANCE = new MtopDynamicConfig();
    }

    public static MtopDynamicConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init() {
        try {
            String config = Diamond.getConfig(DYNAMIC_CONFIG_DATA_ID, DYNAMIC_CONFIG_GROUP, 5000L);
            if (config != null) {
                refresh(config);
            }
        } catch (IOException e) {
            // A fetch failure is only logged; the listener is still registered below, so later
            // pushes still apply.
            MtopLoggerFactory.getMainLogger().error(e, "MtopDynamicConfig get config failed, dataId:[%s]", DYNAMIC_CONFIG_DATA_ID);
        }
        Diamond.addListener(DYNAMIC_CONFIG_DATA_ID, DYNAMIC_CONFIG_GROUP, new MtopDynamicConfigListener());
    }

    void refresh(String config) {
        TrimProperties properties = new TrimProperties(config);
        env = properties.getProperty("env");
        // parseBoolean ignores case, so TRUE gives true, while an absent key or any other text
        // gives false. A missing env key leaves env null.
        enableApiRemoveIfNotExist = Boolean.parseBoolean(properties.getProperty("enableApiRemoveIfNotExist"));
        MtopLoggerFactory.getMainLogger().warn("MtopDynamicConfig update success, env:[%s], enableApiRemoveIfNotExist:[%s]", env,
                enableApiRemoveIfNotExist);
    }

    /**
     * 对应环境变量
     */
    public String getEnv() {
        return env;
    }

    /**
     * 在Api没有配置的情况下，是否在服务器上移除API
     */
    public boolean isEnableApiRemoveIfNotExist() {
        return enableApiRemoveIfNotExist;
    }
}
