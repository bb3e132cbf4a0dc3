package com.taobao.mtop.commons.biz.logger;

import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.mtop.commons.biz.config.MtopLoggerConfig;

/**
 * Declares no constants, so values() is empty and the instance methods below have no receiver to
 * be called on. Only init is reachable, and it throws.
 */
public enum MtopLoggerEnum {

    /**
     * This lone semicolon ends an empty constant list. It is required before any member
     * declarations in an enum body.
     */
    ;

    /**
     * Always throws, whatever config holds (including null). The unchecked exception propagates to
     * the caller.
     */
    public static void init(MtopLoggerConfig config){
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every accessor here, this throws instead of returning. The message includes this
     * class's loader, which tells which class loader resolved it.
     */
    public Logger getLogger() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDesc() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getLogFileName() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Level getLevel() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the level is applied, so no logger level changes through this method.
     */
    public void setLevel(Level level) {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getCharset() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isAsyncOutput() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning null, so callers cannot use a null result to detect a missing
     * parent.
     */
    public MtopLoggerEnum getParentLogEnum() {
        throw new RuntimeException(MtopLoggerEnum.class.getName() + " was loaded by "
                + MtopLoggerEnum.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
