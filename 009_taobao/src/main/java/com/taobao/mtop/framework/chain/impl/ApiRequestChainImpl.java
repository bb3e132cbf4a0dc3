/*
 * Runs a labelled, ordered list of request handlers once per request. Each call to newRequest
 * creates a fresh context with its own cursor, break flag and attribute map, while every context
 * of the chain shares the same handler list and label. Invoking a context looks up a start handler
 * and runs it. Each handler receives the context and advances the chain itself, by calling
 * invokeNext or by jumping to a named handler, so later handlers run nested inside earlier ones.
 * Breaking the chain stops any further advancing.
 */
package com.taobao.mtop.framework.chain.impl;

import com.taobao.mtop.framework.chain.ApiRequestChain;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestFlow;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.chain.exception.ApiRequestChainException;
import com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException;
import com.taobao.mtop.framework.chain.exception.RequestHandlerJumpException;
import com.taobao.mtop.framework.chain.exception.RequestHandlerNotDefinedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * 请求链：一个标签和按顺序执行的处理过程列表，每次请求由newRequest生成一个请求链上下文.
 */
public class ApiRequestChainImpl implements ApiRequestChain, InitializingBean {

    private String label;

    /**
     * Positions in this shared list are the indexes that contexts store and that findLabel
     * returns.
     */
    private List<ApiRequestHandler> handlers;

    public ApiRequestChainImpl() {
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ApiRequestHandler> getHandlers() {
        return handlers;
    }

    public void setHandlers(List<ApiRequestHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after the setters, so a container-created chain never starts with a
        // null or empty handler list, which the context methods index without checks.
        if (handlers == null || handlers.isEmpty()) {
            throw new RequestChainNotDefinedException("request chain [" + label + "] has no handler");
        }
    }

    @Override
    public ApiRequestFlow newRequest() {
        // A null parent makes the new context top level, with level 0.
        return new ApiRequestChainContextImpl(null);
    }

    @Override
    public ApiRequestFlow newRequest(ApiRequestChainContext chainContext) {
        return new ApiRequestChainContextImpl(chainContext);
    }

    private final class ApiRequestChainContextImpl implements ApiRequestChainContext, ApiRequestFlow {

        protected Map<String, Object> attributes;

        private final ApiRequestChainContext parent;

        /**
         * Position of the handler that last ran. -1 means not yet invoked, and a value equal to
         * the handler count means finished.
         */
        private int index = -1;

        private boolean broken;

        public ApiRequestChainContextImpl(ApiRequestChainContext parent) {
            this.parent = parent;
            this.attributes = new HashMap<String, Object>();
        }

        @Override
        public int level() {
            // Counts ancestors recursively, so a context whose parent itself has a parent reports
            // 2.
            return parent == null ? 0 : parent.level() + 1;
        }

        @Override
        public int index() {
            return index;
        }

        @Override
        public String currentHandlerName() {
            if (index < 0 || index >= handlers.size()) {
                return null;
            }
            return handlers.get(index).getHandlerName();
        }

        @Override
        public boolean isBroken() {
            return broken;
        }

        @Override
        public int findLabel(String label) throws RequestChainNotDefinedException {
            // The top label maps to the first handler without a name lookup. Otherwise the first
            // handler whose name matches wins, so a duplicate name later in the list can never be
            // reached by label.
            if (TOP_LABEL.equals(label)) {
                return 0;
            }
            for (int i = 0; i < handlers.size(); i++) {
                if (handlers.get(i).getHandlerName().equals(label)) {
                    return i;
                }
            }
            throw new RequestHandlerNotDefinedException("handler [" + label + "] not defined in request chain ["
                    + ApiRequestChainImpl.this.label + "]");
        }

        @Override
        public void invoke() throws IllegalStateException, ApiRequestChainException {
            invoke(TOP_LABEL);
        }

        @Override
        public void invoke(String startLabel) throws IllegalStateException, ApiRequestChainException, IllegalArgumentException {
            // Any non-negative index means a handler already ran or the chain was broken at a
            // position, so each context can be invoked only once.
            if (index >= 0) {
                throw new IllegalStateException("request of chain [" + label + "] already invoked");
            }
            if (startLabel == null) {
                startLabel = TOP_LABEL;
            }
            jumpToHandlerInCurrentRequestChain(startLabel);
        }

        @Override
        public void invokeNext() {
            if (broken || isFinished()) {
                return;
            }
            // The next handler runs inside the current handler's call. With three handlers,
            // invokeNext at index 2 sets index 3, which isFinished reports, and nothing more runs.
            runHandler(index + 1);
        }

        @Override
        public boolean isFinished() {
            return index >= handlers.size();
        }

        @Override
        public void breakRequestChain(int index) {
            // Only the flag stops further progress. The index is stored as given and is not
            // checked against the list size.
            this.broken = true;
            this.index = index;
        }

        @Override
        public void breakRequestChain(String label) {
            breakRequestChain(findLabel(label));
        }

        @Override
        public void jumpToHandlerInCurrentRequestChain(String handlerName) {
            if (broken) {
                return;
            }
            runHandler(findLabel(handlerName));
        }

        private void runHandler(int target) {
            // The index is updated before the finished check, so running past the end still marks
            // the context finished.
            index = target;
            if (isFinished()) {
                return;
            }
            try {
                handlers.get(target).invoke(this);
            } catch (ApiRequestChainException e) {
                throw e;
            } catch (Exception e) {
                throw new RequestHandlerJumpException("handler [" + handlers.get(target).getHandlerName()
                        + "] of request chain [" + label + "] failed", e);
            }
        }

        @Override
        public Object getAttribute(String name) {
            // Attributes are local to this context, and a parent's attributes are not consulted.
            return attributes.get(name);
        }

        @Override
        public void setAttribute(String name, Object attribute) {
            attributes.put(name, attribute);
        }

        @Override
        public void removeAttribute(String name) {
            attributes.remove(name);
        }

        @Override
        public String toString() {
            return "ApiRequestChainContext[chain=" + label + ", level=" + level() + ", index=" + index
                    + ", handler=" + currentHandlerName() + ", broken=" + broken + "]";
        }
    }
}
