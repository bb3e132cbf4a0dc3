/*
 * Subclass of LogbackActivateOption with the same shape as its 918 counterpart: the constructor,
 * setLayoutPattern and getLogbackDailyRollingFileAppender each throw a RuntimeException whose
 * message reports this class's loader.
 */
package com.taobao.mtop.commons.biz.logger.logback;

import ch.qos.logback.core.Appender;

import com.taobao.middleware.logger.option.LogbackActivateOption;

public class MonitorLogActiveOption extends LogbackActivateOption {

    /**
     * Any attempt to build this option fails here, whatever app object is passed.
     */
    public MonitorLogActiveOption(Object app) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLogActiveOption was loaded by " + MonitorLogActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No layout is recorded; callers see the exception in place of a silent no-op.
     */
    public void setLayoutPattern(String layoutPattern) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLogActiveOption was loaded by " + MonitorLogActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Never yields an appender for any appName, logName or filePattern, so callers that wire the
     * result into logging cannot reach that step.
     */
    protected Appender getLogbackDailyRollingFileAppender(String appName, String logName, String filePattern) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLogActiveOption was loaded by " + MonitorLogActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
