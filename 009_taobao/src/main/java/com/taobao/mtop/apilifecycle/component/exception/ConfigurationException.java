package com.taobao.mtop.apilifecycle.component.exception;

/**
 * 异常类
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String msg) {
        super(msg);
    }

    public ConfigurationException(Throwable e) {
        super(e);
    }

    public ConfigurationException(String msg, Throwable e) {
        super(msg, e);
    }
}
