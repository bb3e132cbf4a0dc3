/*
 * Drives one run through a handler array. start enters the first handler, or the first handler of
 * a given start class, and each handler passes control on by calling next, so handlers run nested
 * inside one another's invoke. stop cuts the chain, and the attributes and block flags carry data
 * between handlers.
 */
package com.alibaba.security.bx.sdk.core;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 流程上下文
 *
 */
public class PipelineContext {

    private final static Logger log = LoggerFactory.getLogger(PipelineContext.class);

    private int executedIndex = -1;
    /**
     * Position of the running handler; it is raised on entry to next and lowered on exit, so it is
     * k during handler k's invoke.
     */
    private int executingIndex = -1;
    private boolean broken;
    private boolean block = false;
    private boolean punishIfBlock = true;
    private Map<String, Object> attributes;

    private FlowHandler[] flowHandlers;
    private Class<? extends FlowHandler> start;

    /**
     * The position the next call to next will enter, one past the running handler.
     */
    public int index() {
        return executingIndex + 1;
    }

    public void start() {
        this.executingIndex = -1;
        this.executedIndex = -1;
        this.broken = false;
        // 开始运行
        next(start);
    }

    public void next() {
        next(null);
    }

    public void next(Class<? extends FlowHandler> handlerClazz) {
        if (broken) {
            return;
        }
        try {
            // 寻找下一个需要执行的handler
            // 重复执行同一个handler是非法操作,抛出异常
            executingIndex++;
            // After handler k calls next once, executedIndex is at least k+1, so a second call
            // throws here, and the caller's frame wraps the error in a PipelineException unless
            // the handler catches it.
            if (executingIndex <= executedIndex) {
                throw new IllegalStateException("handle has already been invoked: " + flowHandlers[executingIndex]);
            }
            executedIndex++;
            if (executingIndex < flowHandlers.length) {
                final FlowHandler flowHandler = flowHandlers[executingIndex];
                try {
                    // With a class given, handlers of other classes are skipped by recursing; each
                    // skipped handler still counts as executed but gets no entry or exit log.
                    if (handlerClazz != null && !flowHandler.getClass().equals(handlerClazz)) {
                        next(handlerClazz);
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("Entering : " + flowHandler);
                        }
                        flowHandler.invoke(this);
                    }
                } catch (PipelineException exception) {
                    throw exception;
                } catch (Exception ex) {
                    throw new PipelineException("Failed to invoke :" + flowHandler.getClass().getName(), ex);
                } finally {
                    if (handlerClazz == null || flowHandler.getClass().equals(handlerClazz)) {
                        if (log.isDebugEnabled()) {
                            log.debug("...Exited : " + flowHandler);
                        }
                    }
                }
            }
        } finally {
            executingIndex--;
        }
    }

    public void stop() {
        broken = true;
    }

    public boolean isBroken() {
        return broken;
    }

    /**
     * 返回整个流程是否执行完毕标示符
     *
     * @return 流程是否执行完毕
     */
    public boolean isFinished() {
        // This is true only if the last handler also called next: with three handlers each calling
        // next, the final call raises executedIndex to 3 and runs nothing.
        return !broken && executedIndex >= flowHandlers.length;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Object getAttribute(String key) {
        Object value = null;
        if (attributes != null) {
            value = attributes.get(key);
        }
        return value;
    }

    public Object getAttribute(String key, Object defaultValue) {
        Object obj = getAttribute(key);
        return obj != null ? obj : defaultValue;
    }

    /**
     * The map is created on first write, so getAttributes returns null until then.
     */
    public void setAttribute(String key, Object value) {
        if (attributes == null) {
            attributes = new HashMap<String, Object>(16);
        }
        attributes.put(key, value);
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isPunishIfBlock() {
        return punishIfBlock;
    }

    public void setPunishIfBlock(boolean punishIfBlock) {
        this.punishIfBlock = punishIfBlock;
    }

    public void setFlowHandlers(FlowHandler[] flowHandlers) {
        this.flowHandlers = flowHandlers;
    }

    public void setStart(Class<? extends FlowHandler> start) {
        this.start = start;
    }
}
