/*
 * Decides, once per process, which of three startup modes the mtop plugin runs in: disabled, HSF
 * agent only, or full decentralized mode. The public getter works out the mode on its first call
 * and caches it in a static field. The decision first needs a non-blank project name, then follows
 * the mtop.plugin system property, and otherwise defaults to decentralized. Two further resolvers
 * read the project's mode from an HTTP config endpoint or from a Diamond entry. Each of them maps
 * a blank answer to disabled, an explicit false to agent-only and any exception to decentralized.
 */
package com.taobao.mtop.pandora.init;

import com.alibaba.fastjson.JSON;
import com.taobao.diamond.client.Diamond;
import com.taobao.mtop.api.util.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.config.MtopUncenterGlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.HttpSimpleClient;
import com.taobao.mtop.commons.utils.SystemUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;

import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MtopPluginConfig {
    private static final String DIAMOND_ENABLE_DECENTER_KEY = "enable_decenter";

    /**
     * Set on the first call of getPluginInitConfig so the mode is resolved only once; system
     * properties changed after that call are not seen.
     */
    private static final AtomicBoolean INIT_FLAG = new AtomicBoolean(false);

    private static PluginInitConfigEnum pluginInitConfigEnum = PluginInitConfigEnum.DISABLE;

    /**
     * Synchronized as well as guarded by compare-and-set so that a concurrent caller waits for the
     * first resolution to finish instead of returning the DISABLE default before it is replaced.
     */
    public static synchronized PluginInitConfigEnum getPluginInitConfig() {
        if (INIT_FLAG.compareAndSet(false, true)) {
            pluginInitConfigEnum = getPluginInitConfigEnum();
        }
        return pluginInitConfigEnum;
    }

    private static PluginInitConfigEnum getPluginInitConfigEnum() {
        // The project-name check comes first, so -Dmtop.plugin=decenter still yields DISABLE when
        // project.name is absent.
        if (isMissRequiredConfig()) {
            return PluginInitConfigEnum.DISABLE;
        }
        PluginInitConfigEnum pluginInitConfigEnum = getSystemPluginConfig();
        if (pluginInitConfigEnum != null) {
            return pluginInitConfigEnum;
        }
        // Reached when mtop.plugin is unset, blank or names no mode, for example "foo".
        return PluginInitConfigEnum.DECENTER;
    }

    private static boolean isMissRequiredConfig() {
        String projectName = SystemUtil.getDeployProjectInfo().getProjectName();
        if (StringUtil.isBlank(projectName)) {
            MtopLoggerFactory.getMainLogger().error("=======================================================================================");
            MtopLoggerFactory.getMainLogger().error("MtopPlugin stare failed,absent of the system property [project.name], please set it!! ");
            MtopLoggerFactory.getMainLogger().error("=======================================================================================");
            return true;
        }
        return false;
    }

    public static PluginInitConfigEnum getSystemPluginConfig() {
        String pluginSystemConfig = System.getProperty("mtop.plugin");
        MtopLoggerFactory.getMainLogger().warn("MtopPluginConfig system config:[%s]", pluginSystemConfig);
        if (StringUtil.isBlank(pluginSystemConfig)) {
            return null;
        }
        // Matches the constant name ignoring case, so "agent" or "AGENT" gives AGENT; an unknown
        // value gives null.
        return PluginInitConfigEnum.get(pluginSystemConfig);
    }

    private static PluginInitConfigEnum getMtopDcPluginConfig() {
        String projectName = SystemUtil.getDeployProjectInfo().getProjectName();
        if (projectName == null) {
            return PluginInitConfigEnum.DISABLE;
        }
        String urlTmp = MtopUncenterGlobalConfig.getMtopDcURL() + "/mtopDecenterConfig?systemCode={0}";
        String url = MessageFormat.format(urlTmp, projectName);
        try {
            String config = HttpSimpleClient.executeReportByHttp(url);
            MtopLoggerFactory.getMainLogger().info("MtopPluginConfig.getMtopDcPluginConfig url:[%s],config:[%s]", url, config);
            if (StringUtil.isBlank(config)) {
                return PluginInitConfigEnum.DISABLE;
            }
            MtopDcConfig mtopDcConfig = JSON.parseObject(config, MtopDcConfig.class);
            if (mtopDcConfig == null || LangUtil.isEmpty(mtopDcConfig.getData())) {
                return PluginInitConfigEnum.DISABLE;
            }
            // Unboxes the project's entry: true gives DECENTER and false gives AGENT. If data
            // lacks the project key, unboxing null throws NullPointerException, which the catch
            // below turns into DECENTER.
            return mtopDcConfig.getData().get(projectName) ? PluginInitConfigEnum.DECENTER : PluginInitConfigEnum.AGENT;
        } catch (Exception e) {
            MtopLoggerFactory.getMainLogger().error(e, "MtopPluginConfig.getMtopDcPluginConfig failed, url:[%s]", url);
            // A failed request or a body that cannot be parsed falls back to the full
            // decentralized mode rather than disabling the plugin.
            return PluginInitConfigEnum.DECENTER;
        }
    }

    private static PluginInitConfigEnum getDiamondPluginConfig() {
        String projectName = SystemUtil.getDeployProjectInfo().getProjectName();
        if (projectName == null) {
            return PluginInitConfigEnum.DISABLE;
        }
        // The dataId embeds the project name, for example project "demo" reads
        // com.taobao.mtop.decent.demo.plugin.config.
        String diamondId = MessageFormat.format("com.taobao.mtop.decent.{0}.plugin.config", projectName);
        try {
            String config = Diamond.getConfig(diamondId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, DiamondConfigConstant.DIAMOND_TIMEOUT);
            MtopLoggerFactory.getMainLogger().info("MtopPluginConfig.getDiamondConfig dataId:[%s],group:[%s],config:[%s]", diamondId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, config);
            if (StringUtil.isBlank(config)) {
                return PluginInitConfigEnum.DISABLE;
            }
            String enable_decenter = new TrimProperties(config).getProperty(DIAMOND_ENABLE_DECENTER_KEY);
            // Boolean.parseBoolean is true only for "true" in any case, so a missing key or a
            // value such as "yes" or "1" gives AGENT.
            return Boolean.parseBoolean(enable_decenter) ? PluginInitConfigEnum.DECENTER : PluginInitConfigEnum.AGENT;
        } catch (Exception e) {
            MtopLoggerFactory.getMainLogger().error(e, "MtopPluginConfig.getDiamondConfig failed, dataId:[%s],group:[%s]", diamondId, DiamondConfigConstant.DIAMOND_GROUP_MTOP);
            return PluginInitConfigEnum.DECENTER;
        }
    }

    /**
     * DISABLE starts nothing, AGENT starts only the mtop-hsf-agent part, and DECENTER also starts
     * the mtop server and the inner Spring context.
     */
    public enum PluginInitConfigEnum {
        DISABLE("禁止启动插件"),
        AGENT("只开启mtop-hsf-agent功能"),
        DECENTER("开启mtop去中心化功能");

        private String desc;

        PluginInitConfigEnum(String desc) {
            this.desc = desc;
        }

        /**
         * Returns null rather than throwing for an unrecognised value, which
         * getPluginInitConfigEnum treats as having no explicit setting.
         */
        public static PluginInitConfigEnum get(String config) {
            for (PluginInitConfigEnum configEnum : values()) {
                if (StringUtil.equalsIgnoreCase(configEnum.name(), config)) {
                    return configEnum;
                }
            }
            return null;
        }

        public boolean isAgent() {
            return AGENT == this;
        }

        public boolean isDisable() {
            return this == DISABLE;
        }

        public boolean isDecenter() {
            return this == DECENTER;
        }
    }

    /**
     * Body of the HTTP config response, filled by fastjson through the setters; data maps a
     * project name to whether decentralized mode is on.
     */
    private static class MtopDcConfig {
        private Map<String, Boolean> data;
        private boolean success;

        public Map<String, Boolean> getData() {
            return data;
        }

        public void setData(Map<String, Boolean> data) {
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("MtopDcConfig{");
            sb.append("systemConfig=").append(data);
            sb.append(", result=").append(success);
            sb.append('}');
            return sb.toString();
        }
    }
}
