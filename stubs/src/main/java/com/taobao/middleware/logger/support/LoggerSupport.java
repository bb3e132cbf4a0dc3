// Stand-in for the middleware logger's base class (com.taobao.middleware.logger.support.LoggerSupport):
// the short forms of Logger handed on to the context forms a subclass writes, and level and file
// output set on the logback logger it hands on to.
package com.taobao.middleware.logger.support;

import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.option.Logback918ActivateOption;

public abstract class LoggerSupport implements Logger {

    protected Object delegate;

    protected LoggerSupport() {
    }

    protected LoggerSupport(Object delegate) {
        this.delegate = delegate;
    }

    public void debug(String msg) {
        debug(null, msg);
    }

    public void info(String msg) {
        info(null, msg);
    }

    public void info(String msg, Throwable t) {
        info(null, "{}", msg, t);
    }

    public void warn(String msg) {
        warn(null, msg);
    }

    public void error(String errorCode, String msg) {
        error(null, errorCode, msg);
    }

    public void error(String errorCode, String msg, Throwable t) {
        error(null, errorCode, msg, t);
    }

    public Object getDelegate() {
        return delegate;
    }

    public void setLevel(Level level) {
        new Logback918ActivateOption(delegate).setLevel(level);
    }

    public Level getLevel() {
        return new Logback918ActivateOption(delegate).getLevel();
    }

    public Logger activateAppender(String productName, String file, String encoding) {
        new Logback918ActivateOption(delegate).activateAppender(productName, file, encoding);
        return this;
    }

    /** "[context] [errorCode] msg", leaving out what is null. */
    protected static String prefix(String context, String errorCode, String msg) {
        StringBuilder sb = new StringBuilder();
        if (context != null) {
            sb.append('[').append(context).append("] ");
        }
        if (errorCode != null) {
            sb.append('[').append(errorCode).append("] ");
        }
        return sb.append(msg).toString();
    }
}
