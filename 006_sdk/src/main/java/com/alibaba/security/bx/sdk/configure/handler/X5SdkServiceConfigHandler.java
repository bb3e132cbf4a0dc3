/*
 * Stores one service's configuration when its configuration key changes, then rebuilds the index
 * for that app and service. The message is the JSON form of X5SdkServiceConfig, and params carry
 * the application name and service id, in that order. Both the repository and the index store must
 * be injected before handle is called.
 */
package com.alibaba.security.bx.sdk.configure.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.bx.sdk.configure.ConfigureException;
import com.alibaba.security.bx.sdk.configure.ConfigureHandler;
import com.alibaba.security.bx.sdk.configure.ConfigureRepository;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.index.IndexStore;
import com.alibaba.security.bx.sdk.utils.StringUtils;

/**
 * 服务配置变更处理
 *
 */
public class X5SdkServiceConfigHandler implements ConfigureHandler {
    /**
     * 前缀
     */
    public static final String PREFIX = "x5sdk:service:";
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
        // The trailing "*" matches one key per service under the application, unlike the exact
        // per-app keys of the other handlers.
        return PREFIX + appName + ":*";
    }

    @Override
    public void handle(String message, String[] params) throws ConfigureException {
        if (StringUtils.isEmpty(message)) {
            throw new ConfigureException("message == null");
        }

        if (params == null || params.length != 2) {
            throw new ConfigureException("Illegal params");
        }

        // fastjson populates the object through its setters, so includeRequestBody is derived here
        // from CopyFields and VarDefine.
        X5SdkServiceConfig config = JSON.parseObject(message, X5SdkServiceConfig.class);
        String appName = params[0];
        String serviceId = params[1];

        handle(appName, serviceId, config);
    }

    /**
     * 处理
     *
     * @param appName
     * @param serviceId
     * @param config
     */
    public void handle(String appName, String serviceId, X5SdkServiceConfig config) {
        // Blank ids or a null config are ignored without an exception, so nothing is stored or
        // reindexed.
        if (StringUtils.isBlank(appName) || StringUtils.isBlank(serviceId) || config == null) {
            return;
        }

        // The config is stored by service id alone; appName is only used for the index rebuild
        // that follows.
        repository.setServiceConfig(serviceId, config);
        indexStore.buildIndex(appName, serviceId);
    }
}
