/*
 * Unchecked exception for configuration errors, with constructors taking a message, a cause or
 * both.
 */
package com.alibaba.security.bx.sdk.configure;

public class ConfigureException extends RuntimeException {

    public ConfigureException(String message) {
        super(message);
    }

    public ConfigureException(Throwable cause) {
        super(cause);
    }

    public ConfigureException(String message, Throwable cause) {
        super(message, cause);
    }
}
