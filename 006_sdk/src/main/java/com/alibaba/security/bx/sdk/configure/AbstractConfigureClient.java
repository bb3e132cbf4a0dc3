/*
 * Builds snapshots of one app's configuration from a ConfigureRepository and the IndexStore built
 * on it, once a subclass has set appName and loaded the repository. getConfigure copies the app's
 * service ids, the service config map and the app config. getConfigureIndex adds the indexed and
 * non-indexed sets, the index field and the index, all read from the IndexStore.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.index.ConfigureIndex;
import com.alibaba.security.bx.sdk.configure.index.IndexStore;

public class AbstractConfigureClient implements ConfigureClient {

    protected String appName;
    protected ConfigureRepository repository;
    protected IndexStore indexStore;

    public AbstractConfigureClient() {
        repository = new ConfigureRepository();
        // The IndexStore gets this same repository, so building the index reads whatever the
        // handlers wrote into it.
        indexStore = new IndexStore(repository);
    }

    @Override
    public Configure getConfigure() {
        Configure configure = new Configure();
        configure.setAppName(appName);
        configure.setAppServices(repository.getServiceSet(appName));
        // The whole map, keyed by service id, is passed as returned by the repository and is not
        // filtered to this app's services.
        configure.setServiceConfigMap(repository.getServiceConfigMap());
        configure.setAppConfig(repository.getAppConfig(appName));

        return configure;
    }

    @Override
    public ConfigureIndex getConfigureIndex() {
        ConfigureIndex configure = new ConfigureIndex();
        configure.setAppName(appName);
        configure.setAppServices(repository.getServiceSet(appName));
        configure.setServiceConfigMap(repository.getServiceConfigMap());
        configure.setAppConfig(repository.getAppConfig(appName));
        configure.setIndexed(indexStore.getIndexedSet(appName));
        configure.setNoIndexed(indexStore.getNoIndexedSet(appName));
        configure.setIndexField(indexStore.getIndexField(appName));
        configure.setIndex(indexStore.getIndex(appName));
        return configure;
    }
}
