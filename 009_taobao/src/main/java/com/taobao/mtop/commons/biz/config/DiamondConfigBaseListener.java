/*
 * Template base for Diamond config listeners: a subclass names the dataId and implements
 * processConfig, and may override the group, skip and fetch-on-init choices. When Spring calls
 * afterPropertiesSet, the current config may be fetched once and passed through receiveConfigInfo,
 * and then this object registers itself for pushes. receiveConfigInfo skips content equal to the
 * last successfully processed config, and it logs the outcome without rethrowing.
 */
package com.taobao.mtop.commons.biz.config;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

import org.springframework.beans.factory.InitializingBean;

/**
 * Diamond配置变更监听基类，通过模板模式，把处理不同的结构数据的工作交给了子类
 */
public abstract class DiamondConfigBaseListener extends ManagerListenerAdapter implements InitializingBean {

    protected static MtopLogger LOGGER;
    protected static String    DEFAULT_GROUP;

    static {
        LOGGER = MtopLoggerFactory.getMainLogger();
        DEFAULT_GROUP = GlobalConstant.MTOP_DIAMOND_GROUP;
    }

    /** 上一次处理成功的配置 */
    private volatile String    lastConfig;

    public DiamondConfigBaseListener() {
    }

    /**
     * 分组，子类也可进行覆盖
     */
    protected String getGroup() {
        return DEFAULT_GROUP;
    }

    /**
     * 配置的dataid
     */
    protected abstract String getDataId();

    /**
     * 配置变更时是否跳过内容相同的配置<br>
     * <ul>
     * <li> true:表示跳过内容相同的配置
     * <li> false:表示即使配置内容相同，也进行回调
     * </ul>
     */
    protected boolean skipOnSameConfig() {
        return true;
    }

    /**
     * 具体的配置获取后的处理，需要子类实现
     * 
     * @param config
     */
    protected abstract void processConfig(String config) throws Exception;

    /**
     * 是否启动注册后就调用一次获取配置
     */
    protected boolean isGetConfigOnInit() {
        return false;
    }

    /**
     * 启动时的初始化动作，子类可以覆盖方法从而做更多启动时初始化动作
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (isGetConfigOnInit()) {
            String config = Diamond.getConfig(getDataId(), getGroup(), 5000L);
            if (config != null) {
                // The first config takes the same skip-and-record path, so a push with identical
                // content is skipped. An IOException from getConfig propagates, and the listener
                // is then never registered.
                receiveConfigInfo(config);
            }
        }
        Diamond.addListener(getDataId(), getGroup(), this);
    }

    @Override
    public void receiveConfigInfo(String configInfo) {
        // lastConfig starts null and a null configInfo is never skipped, so the first config and
        // every null go to processConfig.
        if (skipOnSameConfig() && configInfo != null && configInfo.equals(lastConfig)) {
            return;
        }
        try {
            processConfig(configInfo);
            // lastConfig is recorded only after success, so a config that failed is processed
            // again when the same content is pushed.
            lastConfig = configInfo;
            LOGGER.warn("[%s] update success, config:%s", getConfigKey(), configInfo);
        } catch (Throwable e) {
            LOGGER.error(e, "[%s] update failed, config:%s", getConfigKey(), configInfo);
        }
    }

    /**
     * 获取config关键字
     */
    protected String getConfigKey() {
        // For group G and dataId d this gives G/d.
        return getGroup() + "/" + getDataId();
    }

}
