/*
 * Subclass of Logback918ActivateOption whose constructor and both methods each throw a
 * RuntimeException at once. The message names the class loader that loaded this class and the
 * container it should have come from.
 */
package com.taobao.mtop.commons.biz.logger.logback;

import ch.qos.logback.core.Appender;

import com.taobao.middleware.logger.option.Logback918ActivateOption;

public class MonitorLog918ActiveOption extends Logback918ActivateOption {

    /**
     * Construction fails for every argument, null included, so a caller using new gets the
     * exception before any option is set.
     */
    public MonitorLog918ActiveOption(Object app) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLog918ActiveOption was loaded by " + MonitorLog918ActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Takes a layout pattern but stores nothing; the call ends in the exception.
     */
    public void setLayoutPattern(String layoutPattern) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLog918ActiveOption was loaded by " + MonitorLog918ActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Declared to return an Appender but never returns. getClassLoader can be null for the
     * bootstrap loader, and string concatenation then prints "null" in the message.
     */
    protected Appender getLogbackDailyRollingFileAppender(String appName, String logName, String filePattern) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MonitorLog918ActiveOption was loaded by " + MonitorLog918ActiveOption.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
