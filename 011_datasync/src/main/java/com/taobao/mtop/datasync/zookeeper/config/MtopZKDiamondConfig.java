/*
 * Holds the ZooKeeper connection settings, kept as properties text in the Diamond config centre
 * and parsed into a Properties snapshot. init reads the text once and then registers a push
 * listener. Each push with new text keeps the previous snapshot in lastConfig, parses the new one
 * and calls every registered MtopZookeeperConfigListener. Those listeners then call
 * isNeedOperationConn and isCloseCommand, which compare or read the two snapshots. The getters map
 * an app to a group and a group to its address, namespace and timeouts, with defaults for blank
 * values.
 */
package com.taobao.mtop.datasync.zookeeper.config;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.datasync.MtopDataConstant;
import com.taobao.mtop.datasync.zookeeper.MtopZKUtil;

import java.io.StringReader;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 数据同步使用的ZK连接配置，保存在Diamond中(properties格式)
 * <p/>
 * group.&lt;group&gt;.address    该分组ZK集群的连接地址，例如127.0.0.1:2181<br/>
 * group.&lt;group&gt;.namespace  该分组使用的命名空间，缺省mtop_data<br/>
 * app.&lt;appName&gt;.group      应用所属的分组，缺省default.group<br/>
 * default.group               缺省分组，缺省default<br/>
 * session.timeout.ms, connection.timeout.ms, retry.base.sleep.ms, retry.max.times  公共配置<br/>
 * command                     close：关闭全部ZK连接<br/>
 * <p/>
 * 配置推送时通知注册的监听器，监听器再通过isNeedOperationConn/isCloseCommand判断要做的操作。
 */
public class MtopZKDiamondConfig {
    private final static Logger LOGGER = LoggerFactory.getLogger(MtopZKDiamondConfig.class);

    public static final String DIAMOND_DATA_ID = "com.taobao.mtop.datasync.zookeeper";
    public static final String DIAMOND_GROUP = "mtop";
    public static final String CLOSE_COMMAND = "close";

    private static final String DEFAULT_GROUP = "default";

    /**
     * Copy-on-write, so a push can iterate while another thread registers a listener.
     */
    private final List<MtopZookeeperConfigListener> configListeners = new CopyOnWriteArrayList<MtopZookeeperConfigListener>();
    /**
     * 当前生效的配置及其原文
     */
    private volatile Properties config = new Properties();
    /**
     * Raw text behind config; receiveConfig compares each push with it to drop unchanged ones.
     */
    private volatile String configText;
    /**
     * 上一次生效的配置，首次加载前为null
     */
    private volatile Properties lastConfig;

    public void registerConfigListener(MtopZookeeperConfigListener listener) {
        configListeners.add(listener);
    }

    /**
     * Loads the config once and then listens for pushes. A missing config reads as empty: no group
     * has an address.
     */
    public void init() {
        try {
            // Waits up to 5000 ms, and a null result parses to empty Properties. An exception here
            // skips registering the listener, so no later push is received.
            configText = Diamond.getConfig(DIAMOND_DATA_ID, DIAMOND_GROUP, 5000L);
            config = parse(configText);
            Diamond.addListener(DIAMOND_DATA_ID, DIAMOND_GROUP, new ManagerListenerAdapter() {
                @Override
                public void receiveConfigInfo(String configInfo) {
                    receiveConfig(configInfo);
                }
            });
            LOGGER.info("MtopZKDiamondConfig.init success,config:" + config);
        } catch (Exception e) {
            LOGGER.error("MtopZKDiamondConfig.init failed,dataId:" + DIAMOND_DATA_ID + ",group:" + DIAMOND_GROUP, e);
        }
    }

    /**
     * A push of the text already in force (as on registering the listener) is no change.
     */
    private synchronized void receiveConfig(String configInfo) {
        // This check is null-safe, so a push of null when nothing was loaded is also ignored.
        if (Objects.equals(configInfo, configText)) {
            return;
        }
        configText = configInfo;
        // The old snapshot is saved before config is replaced so that isNeedOperationConn can
        // compare old and new. Only one step back is kept: after two quick pushes, the second is
        // compared with the first.
        lastConfig = config;
        config = parse(configInfo);
        LOGGER.warn("MtopZKDiamondConfig receive config change,config:" + config);
        // Listeners run while the lock is held, so the next push waits until they finish.
        for (MtopZookeeperConfigListener listener : configListeners) {
            listener.configChange();
        }
    }

    /**
     * True when the last push changed what the app connects to: its group, that group's address or
     * namespace, or the command.
     */
    public boolean isNeedOperationConn(String appName) {
        // Before any push, lastConfig is null and the answer is false.
        Properties last = lastConfig;
        if (last == null) {
            return false;
        }
        String lastGroup = getGroup(last, appName);
        String group = getGroup(config, appName);
        // Address and namespace are looked up for the current group in both snapshots. For
        // example, moving group.default.address from port 2181 to 2182 makes the second term true
        // for every app in default.
        return !Objects.equals(lastGroup, group)
                || !Objects.equals(getAddress(last, group), getAddress(config, group))
                || !Objects.equals(getNamespace(last, group), getNamespace(config, group))
                || !Objects.equals(last.getProperty("command"), config.getProperty("command"));
    }

    public boolean isCloseCommand() {
        // A missing command reads as empty; spaces and case are ignored, so ' CLOSE ' matches.
        return CLOSE_COMMAND.equalsIgnoreCase(config.getProperty("command", "").trim());
    }

    /**
     * 应用所属的ZK分组；appName为null时为缺省分组
     */
    public String getGroup(String appName) {
        return getGroup(config, appName);
    }

    /**
     * 配置了连接地址的全部分组
     */
    public Set<String> getGroups() {
        // The TreeSet sorts and de-duplicates, so 'group.a.address' yields 'a'. Only groups with
        // an address key are listed.
        Set<String> groups = new TreeSet<String>();
        for (String key : config.stringPropertyNames()) {
            if (key.startsWith("group.") && key.endsWith(".address")) {
                groups.add(key.substring("group.".length(), key.length() - ".address".length()));
            }
        }
        return groups;
    }

    public String getAddress(String group) {
        return getAddress(config, group);
    }

    public String getNamespace(String group) {
        return getNamespace(config, group);
    }

    public int getSessionTimeoutMs() {
        return getInt("session.timeout.ms", 60000);
    }

    public int getConnectionTimeoutMs() {
        return getInt("connection.timeout.ms", 15000);
    }

    public int getRetryBaseSleepMs() {
        return getInt("retry.base.sleep.ms", 1000);
    }

    public int getRetryMaxTimes() {
        return getInt("retry.max.times", 3);
    }

    private int getInt(String key, int defaultValue) {
        String value = config.getProperty(key);
        // Blank gives the default; a non-number throws NumberFormatException to the caller.
        return MtopZKUtil.isBlank(value) ? defaultValue : Integer.parseInt(value.trim());
    }

    private static String getGroup(Properties properties, String appName) {
        // A null appName, or an app without its own entry, falls back to default.group and then to
        // 'default'. With no keys at all, the result is 'default'.
        String group = appName == null ? null : properties.getProperty("app." + appName + ".group");
        if (MtopZKUtil.isBlank(group)) {
            group = properties.getProperty("default.group", DEFAULT_GROUP);
        }
        return group.trim();
    }

    private static String getAddress(Properties properties, String group) {
        String address = properties.getProperty("group." + group + ".address");
        // Unlike namespace, a missing address stays null instead of taking a default.
        return address == null ? null : address.trim();
    }

    private static String getNamespace(Properties properties, String group) {
        String namespace = properties.getProperty("group." + group + ".namespace");
        return MtopZKUtil.isBlank(namespace) ? MtopDataConstant.DEFAULT_NAME_SPACE : namespace.trim();
    }

    private static Properties parse(String configInfo) {
        Properties properties = new Properties();
        if (configInfo != null) {
            try {
                // Standard properties syntax, so a later duplicate key wins. A parse error is
                // logged and the snapshot is still returned.
                properties.load(new StringReader(configInfo));
            } catch (Exception e) {
                LOGGER.error("MtopZKDiamondConfig parse config failed,config:" + configInfo, e);
            }
        }
        return properties;
    }

    @Override
    public String toString() {
        return "MtopZKDiamondConfig" + config;
    }

    /**
     * 配置变化的监听器
     */
    public interface MtopZookeeperConfigListener {
        void configChange();
    }
}
