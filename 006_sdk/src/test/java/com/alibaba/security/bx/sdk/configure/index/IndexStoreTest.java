/*
 * Tests that IndexStore files each service under the constant its filter compares the index field
 * http:uri against. Every service whose filter gives no single such constant goes into a set that
 * every search returns. A ConfigureIndex is assembled from the repository and the store and
 * searched by a request uri. The test covers a full rebuild, a rebuild of one service and a
 * rebuild after a deletion.
 */
package com.alibaba.security.bx.sdk.configure.index;

import static org.junit.Assert.assertEquals;

import com.alibaba.security.bx.sdk.configure.ConfigureRepository;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class IndexStoreTest {

    private static final String APP = "shop";

    private static X5SdkServiceConfig service(String filter) {
        X5SdkServiceConfig config = new X5SdkServiceConfig();
        config.setFilter(filter);
        return config;
    }

    /**
     * The test reassembles this after every rebuild rather than reusing the first index it built.
     */
    private static ConfigureIndex index(ConfigureRepository repository, IndexStore store) {
        ConfigureIndex index = new ConfigureIndex();
        index.setAppServices(repository.getServiceSet(APP));
        index.setIndexField(store.getIndexField(APP));
        index.setIndex(store.getIndex(APP));
        index.setNoIndexed(store.getNoIndexedSet(APP));
        return index;
    }

    @Test
    public void servicesAreFoundByTheirIndexedValueAndOthersAlways() {
        ConfigureRepository repository = new ConfigureRepository();
        XagentAppConfig appConfig = new XagentAppConfig();
        appConfig.setIndexField("http:uri");
        repository.setAppConfig(APP, appConfig);
        repository.addService(APP, "login");
        // login has one top-level uri equality and is filed under /Login. any-post has no uri
        // term, pay-or-cart joins two uri values with ||, broken cannot be parsed and unconfigured
        // has no config, so these four are expected on every search.
        repository.setServiceConfig("login", service("http:uri == '/Login' && http:method == 'POST'"));
        repository.addService(APP, "any-post");
        repository.setServiceConfig("any-post", service("http:method == 'POST'"));
        repository.addService(APP, "pay-or-cart");
        repository.setServiceConfig("pay-or-cart", service("http:uri == '/pay' || http:uri == '/cart'"));
        repository.addService(APP, "broken");
        repository.setServiceConfig("broken", service("http:uri == "));
        repository.addService(APP, "unconfigured");
        IndexStore store = new IndexStore(repository);
        store.buildIndex(APP);

        ConfigureIndex index = index(repository, store);
        HashSet<String> always = new HashSet<String>(Arrays.asList("any-post", "pay-or-cart", "broken", "unconfigured"));
        HashSet<String> login = new HashSet<String>(always);
        login.add("login");
        // The lookup ignores case: /login finds the service filed under /Login, together with the
        // always set.
        assertEquals(login, index.search("/login"));
        assertEquals(always, index.search("/pay"));
        // A null key returns every service of the app.
        assertEquals(repository.getServiceSet(APP), index.search(null));

        // a changed rule is found under its new value
        repository.setServiceConfig("login", service("http:uri == '/signin'"));
        // Rebuilding only login refiles it under /signin. /SIGNIN again shows that case is
        // ignored, and /login no longer finds it.
        store.buildIndex(APP, "login");
        assertEquals(login, index(repository, store).search("/SIGNIN"));
        assertEquals(always, index(repository, store).search("/login"));

        // a deleted service is found no more
        repository.deleteService(APP, "any-post");
        // A full rebuild after deleteService drops any-post from the always set.
        store.buildIndex(APP);
        always.remove("any-post");
        assertEquals(always, index(repository, store).search("/pay"));
    }
}
