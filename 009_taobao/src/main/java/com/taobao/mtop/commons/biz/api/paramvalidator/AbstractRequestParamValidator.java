/*
 * Declares the shape of a request parameter validator. validate takes a map of request values and
 * returns a CommonResult of Boolean, and each subclass supplies validateParamType to judge one raw
 * value. The constructor and validate both throw a RuntimeException naming the class loader that
 * loaded this class, so construction never completes.
 */
package com.taobao.mtop.commons.biz.api.paramvalidator;

import com.taobao.mtop.commons.biz.result.CommonResult;

import java.util.Map;

public abstract class AbstractRequestParamValidator implements RequestParamValidator {

    /**
     * Takes a parameter name and a required flag but stores neither before throwing.
     */
    public AbstractRequestParamValidator(String name, boolean required) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.paramvalidator.AbstractRequestParamValidator was loaded by "
                + AbstractRequestParamValidator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    @Override
    public CommonResult<Boolean> validate(Map<String, String> context) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.paramvalidator.AbstractRequestParamValidator was loaded by "
                + AbstractRequestParamValidator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Each subclass decides here whether a single string value fits its type.
     */
    public abstract boolean validateParamType(String paramValue);
}
