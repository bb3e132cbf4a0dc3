/*
 * Handles messages for one key prefix, with parameters taken from the key.
 */
package com.alibaba.security.bx.sdk.configure;

public interface ConfigureHandler {
    String getKeyPrefix();

    String getKeyPattern(String appName);

    void handle(String message, String[] params) throws ConfigureException;
}
