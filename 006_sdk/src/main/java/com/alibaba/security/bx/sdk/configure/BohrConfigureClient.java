/*
 * Keeps one app's configuration current by polling a BohrClient. init wires three handlers to the
 * shared repository and index store, fetches once on the caller's thread, then starts a daemon
 * thread that fetches again after every interval. When a response is marked modified, its body is
 * parsed as JSON into a Configure. The app config, the service list and each service config go to
 * their handlers, and then the index is rebuilt. A response may also change the polling interval.
 * fetch is synchronized, so the initial call and the polling thread never run it at the same time.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.bx.sdk.configure.bohr.BohrClient;
import com.alibaba.security.bx.sdk.configure.bohr.BohrRequest;
import com.alibaba.security.bx.sdk.configure.bohr.BohrResponse;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.handler.ServiceListHandler;
import com.alibaba.security.bx.sdk.configure.handler.X5SdkServiceConfigHandler;
import com.alibaba.security.bx.sdk.configure.handler.XagentAppConfigHandler;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BohrConfigureClient extends AbstractConfigureClient implements ConfigureClient {
    private final static Logger logger = LoggerFactory.getLogger(BohrConfigureClient.class);
    /**
     * Polling delay in milliseconds, as passed to Thread.sleep; it starts at 10000 and is replaced
     * by any positive interval a response carries.
     */
    protected Long interval = 10000L;
    protected BohrClient bohrClient;

    protected XagentAppConfigHandler appConfigHandler;
    protected ServiceListHandler servicelistHandler;
    protected X5SdkServiceConfigHandler serviceConfigHandler;

    public BohrConfigureClient(Environment env, String appName) {
        if (repository.isInitSuccess()) {
            return;
        } else {
            init(env, appName);
            // The flag is set only after init returns, which covers the first fetch and the start
            // of the polling thread.
            repository.setInitSuccess(true);
        }
    }

    protected void init(Environment env, String appName) {
        this.appName = appName;

        this.bohrClient = new BohrClient(env.getBohrAddress());

        this.appConfigHandler = new XagentAppConfigHandler();
        this.appConfigHandler.setRepository(this.repository);
        this.appConfigHandler.setIndexStore(this.indexStore);

        this.servicelistHandler = new ServiceListHandler();
        this.servicelistHandler.setRepository(this.repository);
        this.servicelistHandler.setIndexStore(this.indexStore);

        this.serviceConfigHandler = new X5SdkServiceConfigHandler();
        this.serviceConfigHandler.setRepository(this.repository);
        this.serviceConfigHandler.setIndexStore(this.indexStore);

        // The first fetch uses the handlers, so they must be built before this call; the polling
        // thread is started only after it.
        initialFetch();
        initialTask();
    }

    protected void initialFetch() {
        fetch(appName);
    }


    /**
     * The daemon polling thread loops until interrupted. Each sleep reads the current interval, which fetch may
     * change. Other exceptions are logged and the loop continues.
     */
    protected void initialTask() {
        Thread task = new Thread(new Runnable() {
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Sleeping before fetching puts the first poll one interval after
                        // initialFetch.
                        Thread.sleep(interval);
                        fetch(appName);
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag makes the while condition false, so the
                        // thread ends.
                        Thread.currentThread().interrupt();
                    } catch (Exception e) {
                        if (logger.isErrorEnabled()) {
                            logger.error("Failed to fetch message from bohr, or message format error : " + e.getMessage());
                        }
                    }
                }
            }
        });
        task.setDaemon(true);
        task.start();
    }

    protected synchronized void fetch(String appName) {
        BohrRequest request = new BohrRequest();
        request.setAppName(appName);

        BohrResponse response = null;
        try {
            response = bohrClient.execute(request);
        } catch (Exception e) {
            if (logger.isErrorEnabled()) {
                logger.error("Failed to fetch message from bohr with appName : {}, message : {}.", appName, e.getMessage());
            }
            // A failed request changes neither the interval nor the stored configuration; the next
            // poll tries again.
            return;
        }

        if (response == null) {
            return;
        }
        if (response.modified()) {
            updateConfig(response);
        } else if (response.notModified()) {
            // nothing changed on the server
        } else {
            if (logger.isWarnEnabled()) {
                logger.warn("Receive message : " + response.getMessage() + ", with appName:" + appName + " from bohr server");
            }
        }

        // Example: a response with interval 30000 makes the next sleep 30 seconds, while null or 0
        // keeps the previous value.
        if (response.getInterval() != null && response.getInterval() > 0) {
            interval = response.getInterval();
        }
    }

    private void updateConfig(BohrResponse response) {
        String config = response.getBody();
        // A blank body, or one that does not start with '{', is ignored, since only a JSON object
        // is parsed into Configure.
        if (StringUtils.isBlank(config) || !config.startsWith("{")) {
            return;
        }

        Configure configure = JSONObject.parseObject(config, Configure.class);

        // A payload without an app config or with an empty service list is dropped before any
        // handler runs, so the repository and index stay unchanged.
        if (configure.getAppConfig() == null || configure.getAppServices() == null || configure.getAppServices().isEmpty()) {
            return;
        }

        if (logger.isWarnEnabled()) {
            // When the app config disables SDK logging, the body is left out of the log line.
            if (configure.getAppConfig().isDisableSDKLog()) {
                logger.warn("Receive message:..., with appName:" + appName + " from bohr server");
            } else {
                logger.warn("Receive message:" + config + ", with appName:" + appName + " from bohr server");
            }
        }

        // The app config goes first, then the service list, then each service config; the index is
        // built only after all handlers have run.
        appConfigHandler.handle(appName, configure.getAppConfig());

        servicelistHandler.handle(appName, configure.getAppServices());

        Map<String, X5SdkServiceConfig> serviceConfig = configure.getServiceConfigMap();
        // Service configs are optional; when they are absent, only the app config and the service
        // list are updated before indexing.
        if (serviceConfig != null) {
            for (Map.Entry<String, X5SdkServiceConfig> entry : configure.getServiceConfigMap().entrySet()) {
                serviceConfigHandler.handle(appName, entry.getKey(), entry.getValue());
            }
        }

        indexStore.buildIndex(appName);
    }
}
