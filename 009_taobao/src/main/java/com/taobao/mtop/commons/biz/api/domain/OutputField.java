/*
 * Declares a serializable output-field type whose constructors and accessors all throw a
 * RuntimeException instead of building or reading any state. The exception message names the class
 * loader that loaded this class and says the class should be loaded by another container, so any
 * call that reaches this code reports which loader picked it up. No fields are declared, so the
 * getters have nothing to return and the setters have nothing to store. The paired get and set
 * methods share no state.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * 输出字段
 */
public class OutputField implements Serializable {

    /**
     * The no-arg constructor also throws, so new OutputField() can never complete. The loader is
     * joined into the message by string concatenation, so a null loader, such as the bootstrap
     * loader, prints as the word null.
     */
    public OutputField() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * All five arguments are ignored and nothing is checked or kept, because the exception is
     * thrown before any of them is read.
     */
    public OutputField(String name, String key, boolean optional, String type, String comments) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a name, because every call ends in the same exception; callers cannot count on
     * a null or empty result either.
     */
    public String getName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is dropped, and a later getName call would throw too, so a set-then-get round
     * trip cannot happen.
     */
    public void setName(String name) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getKey() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setKey(String key) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared boolean, yet it yields neither true nor false, since the body only throws.
     */
    public boolean isOptional() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOptional(boolean optional) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other getters, so no type string is ever produced.
     */
    public String getType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setType(String type) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getComments() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The last setter behaves like the rest: the argument is unused and the same message is
     * thrown.
     */
    public void setComments(String comments) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.OutputField was loaded by "
                + OutputField.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
