/*
 * Routes configuration messages to handlers by key prefix. The constructor indexes the handlers by
 * prefix, and a later handler replaces an earlier one with the same prefix. handleChange takes a
 * full topic, finds a handler whose prefix starts it and splits the rest of the topic on ':' into
 * parameters. It then calls handleMessage, which looks the handler up by exact prefix and logs any
 * exception instead of throwing it.
 */
package com.alibaba.security.bx.sdk.configure;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigureManager {
    private List<ConfigureHandler> handlers;
    private final static Logger logger = LoggerFactory.getLogger(ConfigureManager.class);

    private Map<String, ConfigureHandler> handlerMap = new HashMap<String, ConfigureHandler>();

    public ConfigureManager(List<ConfigureHandler> handlers) {
        this.handlers = handlers;

        for (ConfigureHandler handler : handlers) {
            handlerMap.put(handler.getKeyPrefix(), handler);
        }
    }

    public List<ConfigureHandler> getHandlers() {
        return handlers;
    }

    public void handleChange(String topic, String message) {
        if (topic == null || "".equals(topic.trim()) || message == null || "".equals(message.trim())) {
            return;
        }

        if (logger.isWarnEnabled()) {
            logger.warn("Receive message:" + message + ", with topic:" + topic + " from config server");
        }

        ConfigureHandler handler = getHandler(topic);
        if (handler == null) {
            if (logger.isWarnEnabled()) {
                logger.warn("Illegal topic:" + topic);
            }
            return;
        }

        String [] params = null;
        // Example: with prefix 'x5sdk:service:', the topic 'x5sdk:service:app:svc' gives params
        // {app, svc}, and a topic equal to the prefix gives an empty array.
        if (handler.getKeyPrefix().length() == topic.length()) {
            params = new String[0];
        } else {
            params = topic.substring(handler.getKeyPrefix().length()).split(":");
        }

        handleMessage(handler.getKeyPrefix(), message, params);
    }

    public ConfigureHandler getHandler(String key) {
        if (key == null || "".equals(key.trim())) {
            return null;
        }
        // HashMap iteration order is unspecified, so when one prefix begins with another, which
        // handler matches is not fixed.
        for (Map.Entry<String, ConfigureHandler> entry : handlerMap.entrySet()) {
            if (key.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public void handleMessage(String handleName, String message, String [] params) {
        ConfigureHandler handler = handlerMap.get(handleName);
        // An unknown prefix is only logged, and the message is then dropped.
        if (handler == null && logger.isWarnEnabled()) {
            logger.warn("handler:" + handleName + " == null");
        }

        try {
            if (handler != null) {
                handler.handle(message, params);
            }
        } catch (Exception e) {
            logger.error("ConfigureException:{" + handleName + "}:" + Arrays.asList(params) + ", " + e.getMessage());
        }
    }
}
