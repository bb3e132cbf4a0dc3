/*
 * Loads one app's configuration from a RedisManager and keeps it current. init subscribes to every
 * handler's key pattern, fetches all keys once, schedules a refetch every 20 minutes, then builds
 * the index. Pushed messages and fetched values both go through ConfigureManager, which routes
 * each to the handler registered for its key prefix. fetch reads the app config and the service
 * list first, because the service ids it then loops over come from the repository those handlers
 * fill. The repository, index store, manager and RedisManager must all be set before init.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.config.client.MessageListener;
import com.alibaba.security.bx.sdk.configure.index.IndexStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigureListener {
    private static final Logger logger = LoggerFactory.getLogger(ConfigureListener.class);
    private String appName;
    private ConfigureRepository repository;
    private IndexStore indexStore;
    private ConfigureManager configureManager;
    private RedisManager bxRedisManager;
    private static final long INTERVAL = 20;
    private ScheduledExecutorService executor;

    public ConfigureListener(String appName) {
        this.appName = appName;
    }

    public void setBxRedisManager(RedisManager bxRedisManager) {
        this.bxRedisManager = bxRedisManager;
    }

    public void setRepository(ConfigureRepository repository) {
        this.repository = repository;
    }

    public void setIndexStore(IndexStore indexStore) {
        this.indexStore = indexStore;
    }

    public void setConfigureManager(ConfigureManager configureManager) {
        this.configureManager = configureManager;
    }

    public void init() {
        // Every completed fetch marks the repository as initialized, so a later init on the same
        // repository returns without subscribing again.
        if (repository.isInitSuccess()) {
            return;
        }

        MessageListener messageListener = new MessageListener() {
            @Override
            public void receive(String topic, String message) {
                configureManager.handleChange(topic, message);
            }
        };

        List<String> patterns = new ArrayList<>();

        Collection<ConfigureHandler> collect = configureManager.getHandlers();
        for (ConfigureHandler c : collect) {
            patterns.add(c.getKeyPattern(appName));
        }

        // The subscription is made before the initial fetch; the listener only forwards each topic
        // and message to ConfigureManager.handleChange.
        bxRedisManager.psubscribe(patterns, messageListener);

        initialFetch();
        initialTask();

        indexStore.buildIndex(appName);
    }

    void initialFetch() {
        fetch(appName);
    }

    void initialTask() {
        // The null check stops a second call from creating another executor; the single task first
        // runs 20 minutes after scheduling and then every 20 minutes.
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1,
                    new PrefixThreadFactory("ConfigCompensate", true));
            executor.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (logger.isWarnEnabled()) {
                                logger.warn("Begin configure compensation task.");
                            }
                            fetch(appName);
                            if (logger.isWarnEnabled()) {
                                logger.warn("End configure compensation task.");
                            }
                        }
                    }, INTERVAL, INTERVAL, TimeUnit.MINUTES);
        }
    }

    void fetch(String appName) {
        // Registers the app as a key in the repository, so getAppSet includes it even when no
        // service list arrives.
        repository.addApp(appName);

        fetchAppConfig(appName);
        fetchServiceList(appName);
        // The service ids are read after the list handler has run, so each listed service gets its
        // own config fetch.
        Set<String> serviceIds = repository.getServiceSet(appName);
        if (serviceIds != null) {
            for (String serviceId : serviceIds) {
                fetchServiceConfig(appName, serviceId);
            }
        }
        // The flag is set after every fetch, even when some keys returned nothing.
        repository.setInitSuccess(true);
    }


    void fetchAppConfig(String appName) {
        String[] params = {appName};
        String message = fetchMessage("xagent:app:",params);
        if (message != null) {
            configureManager.handleMessage("xagent:app:", message, params);
        }
    }

    void fetchServiceList(String appName) {
        String[] params = {appName};
        String message = fetchMessage("global:servicelist:",params);
        if (message != null) {
            configureManager.handleMessage("global:servicelist:", message, params);
        }
    }

    void fetchServiceConfig(String appName, String serviceId) {
        String[] params = {appName, serviceId};
        String message = fetchMessage("x5sdk:service:",params);
        if (message != null) {
            configureManager.handleMessage("x5sdk:service:", message, params);
        }
    }

    /**
     * Builds the key from the prefix followed by the params joined with ':'; for example, prefix
     * 'x5sdk:service:' with params {app, svc} gives 'x5sdk:service:app:svc'.
     */
    String fetchMessage(String keyPrefix, String params []) {
        StringBuilder builder = new StringBuilder();
        builder.append(keyPrefix);
        if (params != null && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                if (i != 0) {
                    builder.append(":");
                }
                builder.append(params[i]);
            }
        }


        String message = null;
        String key = builder.toString();
        try {
            // A read failure is logged and leaves message null, so the caller skips handling that
            // key.
            message = bxRedisManager.get(key);
        } catch (Exception e) {
            if (logger.isErrorEnabled()) {
                logger.error("Failed to fetch message with topic:" + key, e);
            }
        }

        if (logger.isWarnEnabled()) {
            logger.warn("Fetch message:" + message + ", with topic:" + key + " from config server");
        }

        return message;
    }

}
