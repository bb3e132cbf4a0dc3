package com.taobao.mtop.commons.biz.logger.logback;

import com.taobao.middleware.logger.Logger;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

/**
 * Every constructor and method in this class throws a RuntimeException, so an instance can never
 * be built and no MtopLogger call on this class ever logs or returns. The message names the class
 * loader that actually loaded the class and says Pandora Container should have loaded it, so a
 * wrong loader shows up at the first use.
 */
public class LogBackLogger implements MtopLogger {

    /**
     * Throws before the logger argument is read, so a null or non-null logger makes no difference.
     * Callers get the exception instead of an object.
     */
    public LogBackLogger(Logger logger) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public void debug(String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The format and varargs overloads throw the same way. Arguments are never formatted, so an
     * empty or null array changes nothing.
     */
    @Override
    public void debug(String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void info(String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void info(String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void warn(String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void warn(String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void error(String msg) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void error(String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws before the Throwable is used, so the passed exception is neither logged nor chained
     * into the thrown one.
     */
    @Override
    public void error(String msg, Throwable t) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void error(Throwable t, String format, Object... arguments) {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Callers that guard debug output with this check get the exception instead of false, so the
     * guard does not avoid the failure.
     */
    @Override
    public boolean isDebug() {
        throw new RuntimeException(
            "com.taobao.mtop.commons.biz.logger.logback.LogBackLogger was loaded by " + LogBackLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
