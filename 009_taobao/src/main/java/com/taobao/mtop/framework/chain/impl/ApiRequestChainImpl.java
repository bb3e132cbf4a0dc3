package com.taobao.mtop.framework.chain.impl;

import com.taobao.mtop.framework.chain.ApiRequestChain;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestFlow;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.chain.exception.ApiRequestChainException;
import com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * Every member of this class throws RuntimeException, the constructor included, so no instance can
 * be created and no method ever returns or reaches its interface contract.
 */
public class ApiRequestChainImpl implements ApiRequestChain, InitializingBean {

    /**
     * Construction always fails, so a Spring container defining this bean stops at instantiation,
     * before setLabel, setHandlers or afterPropertiesSet can be called.
     */
    public ApiRequestChainImpl() {
        // The message appends this class's own loader so the failure shows which class loader
        // supplied this copy; a null loader prints as "null" through string concatenation.
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getLabel() {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setLabel(String label) {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ApiRequestHandler> getHandlers() {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHandlers(List<ApiRequestHandler> handlers) {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw Exception, but the thrown type is unchecked, so Spring reports it as a
     * bean initialization failure like any other RuntimeException.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both newRequest overloads throw rather than return, so callers never receive a flow object
     * and must not expect null here.
     */
    @Override
    public ApiRequestFlow newRequest() {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ApiRequestFlow newRequest(ApiRequestChainContext chainContext) {
        throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl was loaded by " +
                    ApiRequestChainImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This inner class is private, final and non-static, so it can only be built through an
     * enclosing instance, which itself cannot exist; none of its members can run.
     */
    private final class ApiRequestChainContextImpl implements ApiRequestChainContext, ApiRequestFlow {

        protected Map<String, Object> attributes;

        /**
         * The parent argument is never read before the throw, so a null or non-null parent gives
         * the same failure.
         */
        public ApiRequestChainContextImpl(ApiRequestChainContext parent) {
            // This message uses the binary name with '$' and this inner class's own loader; keep
            // its text aligned with the outer class's message if either changes.
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public int level() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public int index() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public String currentHandlerName() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean isBroken() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Callers catching RequestChainNotDefinedException will not catch this failure, because
         * the thrown RuntimeException is not that type.
         */
        @Override
        public int findLabel(String label) throws RequestChainNotDefinedException {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The declared IllegalStateException and ApiRequestChainException are never thrown from
         * here; a handler for either one alone will not intercept this.
         */
        @Override
        public void invoke() throws IllegalStateException, ApiRequestChainException {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The argument is never examined, so the declared IllegalArgumentException does not occur,
         * whatever string is passed.
         */
        @Override
        public void invoke(String others) throws IllegalStateException, ApiRequestChainException, IllegalArgumentException {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void invokeNext() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean isFinished() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Both breakRequestChain overloads throw before looking at the index or label, so
         * out-of-range or null input causes no different outcome.
         */
        @Override
        public void breakRequestChain(int index) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void breakRequestChain(String label) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void jumpToHandlerInCurrentRequestChain(String handlerName) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The getAttribute, setAttribute and removeAttribute methods all throw without touching
         * the attributes map, so the field is never read or written through them.
         */
        @Override
        public Object getAttribute(String name) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void setAttribute(String name, Object attribute) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void removeAttribute(String name) {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * toString also throws, so concatenating, logging or formatting such an object would fail
         * instead of yielding text.
         */
        @Override
        public String toString() {
            throw new RuntimeException(
            "com.taobao.mtop.framework.chain.impl.ApiRequestChainImpl$ApiRequestChainContextImpl was loaded by " +
                    ApiRequestChainContextImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
