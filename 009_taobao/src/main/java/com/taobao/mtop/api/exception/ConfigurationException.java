/*
 * Checked exception whose three constructors forward a message, a cause, or both, unchanged to
 * Exception.
 */
package com.taobao.mtop.api.exception;

/**
 * API的配置有误，无法据此转换参数.
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }


    public ConfigurationException(Throwable cause) {
        super(cause);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }

}
