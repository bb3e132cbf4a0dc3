/*
 * Caches one ConfigureClient per app name in a static map, so repeated lookups return the same
 * instance. Each getClient variant builds a DefaultConfigureClient from its arguments, and
 * getBohrClient builds a BohrConfigureClient. A client is built only when none is cached for that
 * name yet. The cache key uses only the app name and ignores the cluster, sentinel domains, user
 * and environment arguments. Whichever client is registered first for a name is returned from then
 * on, whatever its kind and whichever method is called.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.sdk.core.Environment;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ConfigureClientFactory {

    private static ConcurrentHashMap<ClientFingerprint, ConfigureClient> clients = new ConcurrentHashMap<ClientFingerprint, ConfigureClient>();

    private ConfigureClientFactory() {
    }

    private static void register(ClientFingerprint cfp, ConfigureClient configureClient) {
        if (!clients.containsKey(cfp)) {
            // If two threads both pass the containsKey check, putIfAbsent keeps whichever client
            // was stored first.
            clients.putIfAbsent(cfp, configureClient);
        }
    }

    public static ConfigureClient getClient(String appName,
                                            String clusterName,
                                            String sentinelDomains,
                                            String username) {

        ClientFingerprint cfp = new ClientFingerprint(appName);
        if (!clients.containsKey(cfp)) {
            ConfigureClient configureClient = new DefaultConfigureClient(appName, clusterName, sentinelDomains, username);
            register(cfp, configureClient);
        }
        // Reading back from the map instead of returning the new instance gives every caller the
        // registered client.
        return clients.get(cfp);
    }

    public static ConfigureClient getClient(String appName,
                                            String sentinelDomains,
                                            String username) {

        ClientFingerprint cfp = new ClientFingerprint(appName);
        if (!clients.containsKey(cfp)) {
            ConfigureClient configureClient = new DefaultConfigureClient(appName, sentinelDomains, username);
            register(cfp, configureClient);
        }
        return clients.get(cfp);
    }

    public static ConfigureClient getClient(String appName) {

        ClientFingerprint cfp = new ClientFingerprint(appName);
        if (!clients.containsKey(cfp)) {
            ConfigureClient configureClient = new DefaultConfigureClient(appName);
            register(cfp, configureClient);
        }
        return clients.get(cfp);
    }

    public static ConfigureClient getBohrClient(Environment env, String appName) {
        ClientFingerprint cfp = new ClientFingerprint(appName);
        if (!clients.containsKey(cfp)) {
            ConfigureClient configureClient = new BohrConfigureClient(env, appName);
            register(cfp, configureClient);
        }
        return clients.get(cfp);
    }

    /**
     * Map key that wraps only the app name; equals and hashCode both use appName, so two
     * fingerprints with the same name match, including when both names are null.
     */
    private static class ClientFingerprint {
        String appName;

        ClientFingerprint(String appName) {
            this.appName = appName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClientFingerprint)) {
                return false;
            }

            ClientFingerprint that = (ClientFingerprint) o;

            return new EqualsBuilder().append(appName, that.appName).isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder(17, 37).append(appName).toHashCode();

        }
    }
}
