// Stand-in for the middleware logger's output settings for logback 0.9.18 and later
// (com.taobao.middleware.logger.option.Logback918ActivateOption); the logback on the class path is
// such a version, so it does what LogbackActivateOption does.
package com.taobao.middleware.logger.option;

public class Logback918ActivateOption extends LogbackActivateOption {

    protected Logback918ActivateOption() {
    }

    public Logback918ActivateOption(Object logger) {
        super(logger);
    }
}
