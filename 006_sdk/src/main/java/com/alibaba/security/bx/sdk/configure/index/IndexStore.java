/*
 * Builds and keeps, per application name, an in-memory index of its services by the value each
 * service's filter gives for the application's index field. The public buildIndex methods read the
 * index field and the service configs from the ConfigureRepository. They place each service either
 * in a value bucket and the indexed set, or in the noIndexed set, and then drop services the
 * repository no longer lists. Building runs under the store's monitor, while the getters read the
 * shared maps without taking it.
 */
package com.alibaba.security.bx.sdk.configure.index;

import com.alibaba.security.bx.sdk.configure.ConfigureException;
import com.alibaba.security.bx.sdk.configure.ConfigureRepository;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.express.X5Evaluator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 内存型的索引
 */
public class IndexStore {

    private static final Logger logger = LoggerFactory.getLogger(IndexStore.class);

    /**
     * Extracts the index field's value from a filter expression; it is used only inside the
     * synchronized build, so one extraction runs at a time.
     */
    private X5Evaluator evaluator = new X5Evaluator();

    private ConfigureRepository repository;

    /**
     * Per application, the services whose filter produced an index value; index and noIndex move a
     * service between this map and noIndexed, so it sits in at most one of them.
     */
    private ConcurrentHashMap<String, Set<String>> indexed;

    private ConcurrentHashMap<String, Set<String>> noIndexed;

    private ConcurrentHashMap<String, String> indexField;

    /**
     * Per application, lowercased index value to the services with that value; each service is
     * kept in at most one bucket, and buckets left empty stay in the map.
     */
    private ConcurrentHashMap<String, Map<String, Set<String>>> index;

    public IndexStore(ConfigureRepository repository) {
        this.indexed = new ConcurrentHashMap<String, Set<String>>(16);
        this.noIndexed = new ConcurrentHashMap<String, Set<String>>(16);
        this.indexField = new ConcurrentHashMap<String, String>(16);
        this.index = new ConcurrentHashMap<String, Map<String, Set<String>>>();
        this.repository = repository;
    }

    /**
     * Returns a read-only view over the live set, not a copy, so it reflects later builds; blank
     * or unknown names give an empty set.
     */
    public Set<String> getIndexedSet(String appName) {
        if (StringUtils.isBlank(appName)) {
            return Collections.emptySet();
        }
        Set<String> services = indexed.get(appName);
        if (services == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(services);
    }
    public Set<String> getNoIndexedSet(String appName) {
        if (StringUtils.isBlank(appName)) {
            return Collections.emptySet();
        }
        Set<String> services = noIndexed.get(appName);
        if (services == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(services);
    }
    /**
     * Unlike the two set getters, this hands back the live per-application map, so callers see and
     * can change the stored buckets.
     */
    public Map<String, Set<String>> getIndex(String appName) {
        if (StringUtils.isBlank(appName)) {
            return Collections.emptyMap();
        }
        Map<String, Set<String>> result = index.get(appName);
        if (result == null) {
            return Collections.emptyMap();
        }
        return result;
    }

    public String getIndexField(String appName) {
        if (StringUtils.isBlank(appName)) {
            return null;
        }
        return indexField.get(appName);
    }

    /**
     * Blank arguments are ignored, leaving any earlier field for the application in place.
     */
    public void setIndexField(String appName, String appIndexField) {
        if (StringUtils.isBlank(appName) || StringUtils.isBlank(appIndexField)) {
            return;
        }
        indexField.put(appName, appIndexField);
    }

    /**
     * Moves a service to the noIndexed side: it is added to noIndexed and removed from indexed and
     * from every value bucket. It is reached only from the synchronized build methods.
     */
    private void noIndex(String appName, String service) {
        Set<String> noIndexedSet = noIndexed.get(appName);
        if (noIndexedSet == null) {
            noIndexedSet = new HashSet<String>(16);
            noIndexed.putIfAbsent(appName, noIndexedSet);
        }
        noIndexedSet.add(service);
        Set<String> indexedSet = indexed.get(appName);
        if (indexedSet == null) {
            indexedSet = new HashSet<String>(16);
            indexed.putIfAbsent(appName, indexedSet);
        }
        indexedSet.remove(service);
        Map<String, Set<String>> map = index.get(appName);
        if (map != null) {
            for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
                Set<String> services = entry.getValue();
                if (services != null && services.contains(service)) {
                    services.remove(service);
                }
            }
        }
    }

    /**
     * Mirror of noIndex: puts the service in indexed, takes it out of noIndexed, then moves it to
     * the bucket for value. If S sat under "a" and now yields "b", the loop drops it from "a",
     * which stays as an empty set, and S is added under "b".
     */
    private void index(String appName, String service, String value) {
        Set<String> indexedSet = indexed.get(appName);
        if (indexedSet == null) {
            indexedSet = new HashSet<String>(16);
            indexed.putIfAbsent(appName, indexedSet);
        }
        indexedSet.add(service);
        Set<String> noIndexedSet = noIndexed.get(appName);
        if (noIndexedSet == null) {
            noIndexedSet = new HashSet<String>(16);
            noIndexed.putIfAbsent(appName, noIndexedSet);
        }
        noIndexedSet.remove(service);
        if (!index.containsKey(appName)) {
            index.putIfAbsent(appName, new ConcurrentHashMap<String, Set<String>>(8));
        }
        Map<String, Set<String>> map = index.get(appName);
        for (Set<String> services : map.values()) {
            services.remove(service);
        }
        if (!map.containsKey(value)) {
            map.put(value, new HashSet<String>(16));
        }
        map.get(value).add(service);
    }

    /**
     * 故障保护
     * - 1, 业务缺少索引字段 -> 不建立索引
     * - 2, 设置filter但是filter中缺少索引字段 -> noIndex
     * - 3, filter表达式解析异常 -> noIndex
     * - 4, 无filter -> noIndex
     * - 5, 无配置 -> noIndex
     */
    public synchronized void buildIndex(String appName) {
        // Without a repository or an application name nothing can be built.
        if (repository == null || StringUtils.isBlank(appName)) {
            return;
        }
        String indexField = getIndexFieldFromConfig(appName);
        // An application without an index field is left as it is, and no map is created or cleared
        // (case 1).
        if (StringUtils.isBlank(indexField)) {
            return;
        }
        Set<String> set = repository.getServiceSet(appName);
        for (String service : set) {
            buildIndex(appName, service, indexField);
        }
        // Runs after the loop so that services dropped from the repository since the last build
        // leave every map.
        removeStale(appName, set);
        // The summary is logged at warn level unless the application's config disables SDK
        // logging.
        if (!disableConfigLog(appName)) {
            if (logger.isWarnEnabled()) {
                logger.warn("Build index success, " + appName + ", "
                        + "indexed : " +  getIndexedSet(appName) + ", "
                        + "noIndexed : " +  getNoIndexedSet(appName) + ", "
                        + "index : " +  getIndex(appName));
            }
        }
    }

    /**
     * Reindexes one service, yet still prunes against the application's full service set, so
     * removals of other services are applied too.
     */
    public synchronized void buildIndex(String appName, String service) {
        if (repository == null || StringUtils.isBlank(appName) || StringUtils.isBlank(service)) {
            return;
        }
        String indexField = getIndexFieldFromConfig(appName);
        if (StringUtils.isBlank(indexField)) {
            return;
        }
        buildIndex(appName, service, indexField);
        removeStale(appName, repository.getServiceSet(appName));
        if (!disableConfigLog(appName)) {
            if (logger.isWarnEnabled()) {
                // Only the buckets that now hold this service are appended to the log line.
                StringBuilder sb = new StringBuilder("Build index success, " + appName + " | " + service);
                Map<String, Set<String>> index = getIndex(appName);
                for (Map.Entry<String, Set<String>> entry : index.entrySet()) {
                    Set<String> value = entry.getValue();
                    if (value != null && value.contains(service)) {
                        sb.append(", ").append(entry.getKey()).append("=").append(entry.getValue());
                    }
                }
                logger.warn(sb.toString());
            }
        }
    }

    private synchronized void buildIndex(String appName, String service, String indexField) {
        try {
            // Records the field on each build, so getIndexField follows the latest app config.
            setIndexField(appName, indexField);

            // A service with no config cannot be indexed and goes to noIndex (case 5).
            X5SdkServiceConfig serviceConfig = repository.getServiceConfig(service);
            if (serviceConfig != null) {
                String filter = serviceConfig.getEffectiveFilter();
                if (StringUtils.isBlank(filter)) {
                    noIndex(appName, service);
                }
                String value = null;
                try {
                    // An evaluation error is logged and leaves value null, which sends the service
                    // to noIndex (case 3).
                    value = evaluator.extractValue(filter, indexField);
                } catch (Exception e) {
                    logger.error("Extract index value error, filter : " + filter + ", indexField : " + indexField + ".");
                }
                // A blank value, as when the filter lacks the index field (case 2), also leads to
                // noIndex. The bucket key is lowercased, as ConfigureIndex.search looks it up.
                if (!StringUtils.isBlank(value)) {
                    index(appName, service, value.toLowerCase());
                } else {
                    noIndex(appName, service);
                }
            } else {
                noIndex(appName, service);
            }
        } catch (Exception e) {
            // Any other failure, including one from the repository, is rethrown as a
            // ConfigureException naming the app, the service and the field.
            throw new ConfigureException("Build index error, appName : " + appName
                    + ", service : " + service  + ", indexField : " + indexField + ".", e);
        }
    }

    private String getIndexFieldFromConfig(String appName) {
        XagentAppConfig appConfig = repository.getAppConfig(appName);
        return appConfig != null ? appConfig.getIndexField() : null;
    }

    /**
     * Every known service missing from current is removed entirely: noIndex strips it from indexed
     * and the buckets, then the following line takes it out of noIndexed too. With known {A, B, C}
     * and current {A, B}, C disappears from all three maps.
     */
    private void removeStale(String appName, Set<String> current) {
        // A copy is taken because noIndex changes the underlying sets during the loop.
        Set<String> known = new HashSet<String>(getIndexedSet(appName));
        known.addAll(getNoIndexedSet(appName));
        for (String service : known) {
            if (!current.contains(service)) {
                noIndex(appName, service);
                noIndexed.get(appName).remove(service);
            }
        }
    }

    private boolean disableConfigLog(String appName) {
        // Without an app config, logging stays on.
        XagentAppConfig appConfig = repository.getAppConfig(appName);
        return appConfig != null && appConfig.isDisableSDKLog();
    }

    @Override
    public String toString() {
        return "IndexStore{" +
                "indexed=" + indexed +
                ", noIndexed=" + noIndexed +
                ", indexField=" + indexField +
                ", index=" + index +
                '}';
    }
}
