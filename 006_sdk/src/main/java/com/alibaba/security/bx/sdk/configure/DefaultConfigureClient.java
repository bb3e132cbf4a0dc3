/*
 * Sets up the Redis-backed configuration client. The constructors store the Redis connection
 * settings and call init, which builds a RedisManager and then wires three configuration handlers
 * and a ConfigureListener to the repository and index store they all share. If the RedisManager
 * constructor throws, init logs it and starts a single-thread scheduler that reruns init every six
 * minutes until redisManager is set. The settings fields must be assigned before init runs,
 * because init reads them to choose which RedisManager constructor to call.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.sdk.configure.handler.ServiceListHandler;
import com.alibaba.security.bx.sdk.configure.handler.X5SdkServiceConfigHandler;
import com.alibaba.security.bx.sdk.configure.handler.XagentAppConfigHandler;
import com.alibaba.security.bx.sdk.utils.Asserts;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 默认实现的配置客户端
 */
public class DefaultConfigureClient extends AbstractConfigureClient implements ConfigureClient {
    private static final Logger            logger      = LoggerFactory.getLogger(DefaultConfigureClient.class);
    /**
     * Optional; when blank, init uses the RedisManager constructor without a cluster name.
     */
    private              String            clusterName;
    private              String            sentinelDomains;
    private              String            username;
    /**
     * Volatile because the reconnect thread both reads and writes it; it stays null until a
     * RedisManager is built, and that is what stops the retries.
     */
    private volatile     RedisManager      redisManager;
    private              ConfigureListener listener;


    /**
     * Delay in minutes before the first retry and between later retries.
     */
    private static final long INTERVAL = 6;

    /**
     * Created at most once, by the first failed init; later failures see it non-null and add no
     * second task.
     */
    private ScheduledExecutorService executor;
    /**
     * @param appName         app name
     * @param sentinelDomains the redis sentinel domains
     * @param username        the username of redis
     */
    protected DefaultConfigureClient(String appName, String sentinelDomains, String username) {
        Asserts.notNull(appName, "appName==null");
        this.appName = appName;
        this.sentinelDomains = sentinelDomains;
        this.username = username;
        init();

    }

    /**
     * 多redis集群配置.
     */
    protected DefaultConfigureClient(String appName, String clusterName, String sentinelDomains, String username) {
        Asserts.notNull(appName, "appName==null");
        this.appName = appName;
        this.sentinelDomains = sentinelDomains;
        this.username = username;
        this.clusterName = clusterName;
        init();

    }

    /**
     * @param appName app name, redis uses its default configuration
     */
    protected DefaultConfigureClient(String appName) {
        Asserts.notNull(appName, "appName==null");
        this.appName = appName;
        // sentinelDomains and username stay null here, so init always falls to the no-argument
        // RedisManager.
        init();
    }

    private void init() {
        // init redis pool
        try {
            // Both sentinelDomains and username must be non-blank to be used; if either is blank,
            // for example username null with domains set, the default RedisManager is built and
            // both values are ignored.
            if (!StringUtils.isBlank(sentinelDomains) && !StringUtils.isBlank(username)) {
                if (!StringUtils.isBlank(clusterName)) {
                    redisManager = new RedisManager(clusterName, sentinelDomains, username);
                } else {
                    redisManager = new RedisManager(sentinelDomains, username);
                }
            } else {
                redisManager = new RedisManager();
            }
        } catch (Exception e) {
            logger.warn("Redis pool failed to initialize : " + e.getMessage());
            // Returns before any handler or listener is built, so those are only created by a
            // later successful init run from the retry task.
            initialRetryTask();
            return;
        }
        logger.warn("Redis pool success initialized.");

        // init ConfigureManage
        ServiceListHandler servicelistHandler = new ServiceListHandler();
        servicelistHandler.setRepository(repository);
        servicelistHandler.setIndexStore(indexStore);
        XagentAppConfigHandler appConfigHandler = new XagentAppConfigHandler();
        appConfigHandler.setRepository(repository);
        appConfigHandler.setIndexStore(indexStore);
        X5SdkServiceConfigHandler serviceConfigHandler = new X5SdkServiceConfigHandler();
        serviceConfigHandler.setRepository(repository);
        serviceConfigHandler.setIndexStore(indexStore);

        // The handlers are handed over in this order: service list, app config, service config.
        ConfigureManager configureManager
                = new ConfigureManager(Arrays.asList((ConfigureHandler)servicelistHandler, appConfigHandler, serviceConfigHandler));

        // init config listener
        listener = new ConfigureListener(appName);
        this.listener.setBxRedisManager(redisManager);
        this.listener.setConfigureManager(configureManager);
        this.listener.setRepository(repository);
        this.listener.setIndexStore(indexStore);
        // Called last, so the listener already holds the manager, repository and index store when
        // it starts.
        this.listener.init();

    }


    private void initialRetryTask() {
        // The executor check keeps repeated failures to one scheduler, and the redisManager check
        // skips scheduling once a connection exists.
        if (executor == null && redisManager == null) {
            // periodically retry the redis initialization
            executor = new ScheduledThreadPoolExecutor(1,
                    new PrefixThreadFactory("reconnect-redis", true));
            executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Once a run succeeds, every later tick finds redisManager set and does
                    // nothing.
                    if (redisManager == null) {
                        if (logger.isWarnEnabled()) {
                            logger.warn("Begin reconnect redis task.");
                        }
                        init();
                        if (logger.isWarnEnabled()) {
                            logger.warn("End reconnect redis task.");
                        }
                    }
                }
            }, INTERVAL, INTERVAL, TimeUnit.MINUTES);
            logger.warn("Reconnection task running...");
        }
    }

}
