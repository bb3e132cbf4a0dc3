/*
 * Applies a new list of service ids for one application and keeps the repository and the index in
 * step with it. The message is parsed as a JSON array of ids and compared against the repository's
 * current set. Ids that appear only in the new list are added, ids that vanished are deleted, and
 * the index is rebuilt for each changed id. setRepository and setIndexStore must be called before
 * handle, because handle uses both fields without null checks.
 */
package com.alibaba.security.bx.sdk.configure.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.bx.sdk.configure.ConfigureException;
import com.alibaba.security.bx.sdk.configure.ConfigureHandler;
import com.alibaba.security.bx.sdk.configure.ConfigureRepository;
import com.alibaba.security.bx.sdk.configure.index.IndexStore;
import com.alibaba.security.bx.sdk.utils.CollectionUtils;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * appService变更处理
 *
 */
public class ServiceListHandler implements ConfigureHandler {
    /**
     * 前缀
     */
    public static final String PREFIX = "global:servicelist:";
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

    /**
     * @return String
     */
    @Override
    public String getKeyPrefix() {
        return PREFIX;
    }

    /**
     * @param appName
     * @return pattern
     */
    @Override
    public String getKeyPattern(String appName) {
        // The key is exact, one per application, with no wildcard; compare the service-config
        // handler's pattern.
        return PREFIX + appName;
    }

    /**
     * 处理
     *
     * @param message
     * @param params
     * @throws ConfigureException
     */
    @Override
    public void handle(String message, String[] params) throws ConfigureException {
        if (StringUtils.isEmpty(message)) {
            throw new ConfigureException("message == null");
        }

        // Exactly one parameter is expected, the application name.
        if (params == null || params.length != 1) {
            throw new ConfigureException("Illegal params");
        }

        String appName = params[0];
        // Expects a JSON array of ids, for example ["s1","s2"].
        Set<String> newServiceSet = JSON.parseObject(message, Set.class);

        handle(appName, newServiceSet);
    }

    /**
     * 处理
     *
     * @param appName
     * @param newServiceSet
     * @throws ConfigureException
     */
    public void handle(String appName, Set<String> newServiceSet) throws ConfigureException {
        // A blank app name returns silently, unlike the message and params checks above, which
        // throw.
        if (StringUtils.isEmpty(appName)) {
            return;
        }

        Set<String> addedServices = new HashSet<String>();
        Set<String> deletedServices = new HashSet<String>();

        // The returned set is used with addAll and contains, so the repository must return a
        // non-null set.
        Set<String> currentServiceSet = repository.getServiceSet(appName);

        // An empty or null new list removes everything: with current {a,b} and new [], deleted
        // becomes {a,b} and added stays empty.
        if (CollectionUtils.isEmpty(newServiceSet)) {
            deletedServices.addAll(currentServiceSet);

        } else {
            // Example: current {a,b}, new {b,c} gives added {c} and deleted {a}; b is left
            // untouched and its index is not rebuilt.
            for (String serviceId : newServiceSet) {
                if (!currentServiceSet.contains(serviceId)) {
                    addedServices.add(serviceId);
                }
            }

            for (String serviceId : currentServiceSet) {
                if (!newServiceSet.contains(serviceId)) {
                    deletedServices.add(serviceId);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(addedServices)) {
            for (String serviceId : addedServices) {
                // The repository changes first, then the index for that id is rebuilt after the
                // membership change.
                repository.addService(appName, serviceId);
                indexStore.buildIndex(appName, serviceId);
            }
        }

        if (CollectionUtils.isNotEmpty(deletedServices)) {
            for (String serviceId : deletedServices) {
                // Removed ids also get an index rebuild for that app and service.
                repository.deleteService(appName, serviceId);
                indexStore.buildIndex(appName, serviceId);
            }
        }
    }
}
