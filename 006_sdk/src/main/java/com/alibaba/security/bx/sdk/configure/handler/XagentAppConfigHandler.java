/*
 * Applies application-wide configuration: it parses the JSON message into XagentAppConfig and, if
 * a UserExtend class is named, instantiates it reflectively and attaches it. It then stores the
 * config under the app name and rebuilds that application's index. Extension loading happens
 * before storing, so the stored object already carries its UserExtend instance when instantiation
 * succeeds.
 */
package com.alibaba.security.bx.sdk.configure.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.bx.sdk.configure.ConfigureException;
import com.alibaba.security.bx.sdk.configure.ConfigureHandler;
import com.alibaba.security.bx.sdk.configure.ConfigureRepository;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.configure.index.IndexStore;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.web.user.UserExtend;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sdk配置变更处理
 *
 */
public class XagentAppConfigHandler implements ConfigureHandler {
    private static final Logger logger = LoggerFactory.getLogger(XagentAppConfigHandler.class);

    /**
     * xagent:app:前缀
     */
    public static final String PREFIX = "xagent:app:";
    /**
     * 配置仓库
     */
    private ConfigureRepository repository;
    /**
     * 索引存储
     */
    private IndexStore indexStore;

    /**
     * @param repository
     */
    public void setRepository(ConfigureRepository repository) {
        this.repository = repository;
    }

    /**
     * @param indexStore
     */
    public void setIndexStore(
        IndexStore indexStore) {
        this.indexStore = indexStore;
    }

    @Override
    public String getKeyPrefix() {
        return PREFIX;
    }

    @Override
    public String getKeyPattern(String appName) {
        return PREFIX + appName;
    }

    @Override
    public void handle(String message, String[] params) throws ConfigureException {
        if (StringUtils.isEmpty(message)) {
            throw new ConfigureException("message == null");
        }

        // A single parameter, the application name, matching the exact PREFIX + appName key.
        if (params == null || params.length != 1) {
            throw new ConfigureException("Illegal params");
        }

        XagentAppConfig config = JSON.parseObject(message, XagentAppConfig.class);
        String appName = params[0];

        handle(appName, config);
    }

    /**
     * 处理
     *
     * @param appName
     * @param config
     */
    public void handle(String appName, XagentAppConfig config) {
        if (StringUtils.isBlank(appName) || config == null) {
            return;
        }

        // The named class must be loadable, have an accessible no-argument constructor and
        // implement UserExtend. Any failure, such as a missing class or a failed cast, is only
        // logged, and userExtend is left unset by this step.
        if (!StringUtils.isBlank(config.getUserExtendClass())) {
            try {
                Class<?> clazz = Class.forName(config.getUserExtendClass());
                UserExtend userExtend = (UserExtend)clazz.newInstance();
                config.setUserExtend(userExtend);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }

        // The config is stored even when loading the extension failed, so the SDK settings still
        // take effect without it.
        repository.setAppConfig(appName, config);
        // The rebuild is keyed by application only, unlike the service handlers, which pass a
        // service id as well.
        indexStore.buildIndex(appName);
    }

}
