/*
 * Hands out MtopLogger wrappers for the agent's logs, each made by wrapping the cached Logger of
 * an MtopLoggerEnum constant in a new LogBackLogger. The constructor always throws, so the class
 * is used only through its static getters.
 */
package com.taobao.mtop.commons.biz.logger;

import com.taobao.mtop.commons.biz.logger.logback.LogBackLogger;

/**
 * Agent的日志
 */
public class AgentLoggerFactory {

    public AgentLoggerFactory() {
        throw new RuntimeException(AgentLoggerFactory.class.getName() + " was loaded by "
                + AgentLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * 获取Agent LogCycle Logger
     */
    public static final MtopLogger getApiLifeCycleLogger() {
        // A new wrapper is made on each call, but every wrapper shares the one Logger held by
        // API_LIFECYCLE_LOGGER, which writes mtop-agent.log.
        return new LogBackLogger(MtopLoggerEnum.API_LIFECYCLE_LOGGER.getLogger());
    }

    /**
     * 获取Agent url adapter logger
     */
    public static final MtopLogger getUrlAdapterLogger() {
        // Returns no logger and throws the same RuntimeException as the constructor.
        throw new RuntimeException(AgentLoggerFactory.class.getName() + " was loaded by "
                + AgentLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
