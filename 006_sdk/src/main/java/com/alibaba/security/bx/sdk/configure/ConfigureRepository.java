/*
 * Holds configuration in memory in three concurrent maps: each app's service ids, each app's
 * config, and each service's config keyed by service id alone. Apps that list the same service id
 * therefore share one entry. Handlers write through the add, delete and set methods, which ignore
 * blank names and null configs. Readers get unmodifiable views of the app and service sets. The
 * volatile initSuccess flag lets loaders record that a first load has finished.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigureRepository {
    // key is appName
    Map<String, Set<String>> appServiceMap = new ConcurrentHashMap<String, Set<String>>();
    // key is appName
    Map<String, XagentAppConfig> appConfigMap = new ConcurrentHashMap<String, XagentAppConfig>();
    // key is serviceId
    Map<String, X5SdkServiceConfig> serviceConfigMap = new ConcurrentHashMap<String, X5SdkServiceConfig>();

    volatile boolean initSuccess = false;

    public void addApp(String appName) {
        if (StringUtils.isBlank(appName)) {
            return;
        }
        // An existing app keeps its current service set; only a new app gets an empty one.
        if (!appServiceMap.containsKey(appName)) {
            appServiceMap.put(appName, new HashSet<String>());
        }
    }

    public void deleteApp(String appName) {
        if (StringUtils.isBlank(appName)) {
            return;
        }
        Set<String> serviceIds = appServiceMap.get(appName);
        if (serviceIds != null) {
            // Service configs are keyed by id only, so removing them here also removes them for
            // any other app that lists the same id.
            for (String serviceId : serviceIds) {
                serviceConfigMap.remove(serviceId);
            }
        }
        appServiceMap.remove(appName);
        appConfigMap.remove(appName);
    }

    public void addService(String appName, String serviceId) {
        if (StringUtils.isBlank(appName) || StringUtils.isBlank(serviceId)) {
            return;
        }

        Set<String> serviceIds = appServiceMap.get(appName);
        if (serviceIds == null) {
            serviceIds = new HashSet<String>();
            appServiceMap.put(appName, serviceIds);
            serviceIds = appServiceMap.get(appName);
        }
        serviceIds.add(serviceId);
    }

    public void deleteService(String appName, String serviceId) {
        if (StringUtils.isBlank(appName) || StringUtils.isBlank(serviceId)) {
            return;
        }
        Set<String> serviceIds = appServiceMap.get(appName);
        if (serviceIds != null) {
            serviceIds.remove(serviceId);
        }
        // The service config is removed even when the app has no set or did not list the id.
        serviceConfigMap.remove(serviceId);
    }

    public Set<String> getAppSet() {
        // The unmodifiable view is backed by the map's keys, so apps added or deleted later show
        // up in it.
        return Collections.unmodifiableSet(appServiceMap.keySet());
    }

    public Set<String> getServiceSet(String appName) {
        if (StringUtils.isBlank(appName)) {
            return Collections.emptySet();
        }
        Set<String> services = appServiceMap.get(appName);
        if (services == null) {
            return Collections.emptySet();
        }
        // Returns a read-only view of the stored set, so later changes to the app's services show
        // through it; blank or unknown names get an empty set, never null.
        return Collections.unmodifiableSet(services);
    }

    public X5SdkServiceConfig getServiceConfig(String serviceId) {
        if (StringUtils.isBlank(serviceId)) {
            return null;
        }

        return serviceConfigMap.get(serviceId);
    }

    public void setServiceConfig(String serviceId, X5SdkServiceConfig config) {
        if (StringUtils.isBlank(serviceId) || config == null) {
            return;
        }
        serviceConfigMap.put(serviceId, config);
    }

    public XagentAppConfig getAppConfig(String appName) {
        if (StringUtils.isBlank(appName)) {
            return null;
        }
        return appConfigMap.get(appName);
    }

    public void setAppConfig(String appName, XagentAppConfig config) {
        if (StringUtils.isBlank(appName) || config == null) {
            return;
        }
        appConfigMap.put(appName, config);
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public Map<String, X5SdkServiceConfig> getServiceConfigMap() {
        // Returns the map itself rather than a view, so callers see later updates and can also
        // change it directly.
        return serviceConfigMap;
    }
}
