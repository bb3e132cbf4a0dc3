/*
 * Implements the middleware ILoggerFactory, but its static accessor and every getLogger overload
 * throw a RuntimeException naming the class loader that loaded this class. Callers cannot get a
 * factory through getInstance and cannot get a Logger from any overload, so code built on it fails
 * at its first lookup. The overloads differ only in keying the logger by app name, log name or
 * class, with optional meta-log and error-field settings.
 */
package com.taobao.mtop.commons.biz.logger.logback;

import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.ILoggerFactory;

public class MtopSlf4jLoggerFactory implements ILoggerFactory {

    /**
     * The static accessor returns no instance, so code that caches the factory in a static field
     * fails at that point, during class initialization.
     */
    public static MtopSlf4jLoggerFactory getInstance() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
    
    /**
     * Lookup by app name with a meta-log flag throws before either argument is used.
     */
    public Logger getLogger(String appName, boolean isMetaLog) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Adds an error field name to the app-name lookup; it is equally unusable.
     */
    public Logger getLogger(String appName, boolean isMetaLog, String errorFieldName) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Lookup by a single log name throws, so there is no plain name-based path either.
     */
    public Logger getLogger(String logName) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Class-keyed lookup with a meta-log flag throws without reading the class.
     */
    public Logger getLogger(Class<?> logClass, boolean isMetaLog) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The class-keyed variant with an error field name ends the same way.
     */
    public Logger getLogger(Class<?> logClass, boolean isMetaLog, String errorFieldName) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The simplest class-keyed lookup throws too, leaving no getLogger overload that returns a
     * Logger.
     */
    public Logger getLogger(Class<?> logClass) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLoggerFactory was loaded by " + MtopSlf4jLoggerFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
