/*
 * Extends LoggerSupport and implements the middleware Logger, but all three constructors and every
 * method throw a RuntimeException naming the class loader that loaded this class. Normal
 * construction therefore always fails, and a subclass can't succeed either, because it must chain
 * to one of these constructors. The overloads follow the middleware logger shape: a model name
 * first, an optional error code for error calls, and either a plain message or a format with
 * arguments.
 */
package com.taobao.mtop.commons.biz.logger.logback;

import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerSupport;

public class MtopSlf4jLogger extends LoggerSupport implements Logger {
    
    /**
     * Takes an SLF4J logger to wrap, yet throws before keeping it, so the argument is never read.
     */
    public MtopSlf4jLogger(org.slf4j.Logger log) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The isMetaLog flag is accepted and ignored; the exception comes first.
     */
    public MtopSlf4jLogger(org.slf4j.Logger log, boolean isMetaLog) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The widest constructor adds an error field name. It is just as unusable as the shorter ones,
     * so no constructor is a working fallback.
     */
    public MtopSlf4jLogger(org.slf4j.Logger log, boolean isMetaLog, String errorFieldName) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The plain-message debug overload, keyed by a model name; it throws rather than writing
     * anything.
     */
    public void debug(String model, String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The varargs debug overload fails before any format work, so a bad pattern is never detected
     * here.
     */
    public void debug(String model, String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The info path with a literal message throws like the debug path.
     */
    public void info(String model, String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No level check happens before the throw, so even disabled info logging raises the exception.
     */
    public void info(String model, String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The only warn overload without a model name, taking a message and a Throwable; the given
     * Throwable is neither logged nor attached as the cause.
     */
    public void warn(String msg, Throwable t) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Warn with a model name and a literal message ends in the same exception.
     */
    public void warn(String model, String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The format-based warn, also unusable; the arguments are never read.
     */
    public void warn(String model, String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Error overloads add an error code between the model and the message; none of the three
     * writes anything.
     */
    public void error(String model, String errorCode, String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The supplied Throwable is dropped and the new RuntimeException carries no cause, so its
     * stack trace points here, not at the original failure.
     */
    public void error(String model, String errorCode, String msg, Throwable t) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The format-based error overload completes the set; it throws before formatting.
     */
    public void error(String model, String errorCode, String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * A caller that guards logging with this check gets the exception instead of false, so even
     * the guard fails.
     */
    public boolean isDebugEnabled() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Same for the info check: it returns no boolean at all.
     */
    public boolean isInfoEnabled() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The warn-level query throws rather than reporting a level.
     */
    public boolean isWarnEnabled() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The last level query throws too, so no method in this class ever returns normally.
     */
    public boolean isErrorEnabled() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.MtopSlf4jLogger was loaded by " + MtopSlf4jLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
