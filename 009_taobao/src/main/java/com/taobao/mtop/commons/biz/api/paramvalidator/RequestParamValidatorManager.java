/*
 * Offers one static factory that takes a type name, a required flag and a value pattern. Every
 * call throws a RuntimeException naming this class's loader rather than returning a
 * RequestParamValidator.
 */
package com.taobao.mtop.commons.biz.api.paramvalidator;

public final class RequestParamValidatorManager {

    public static final RequestParamValidator get(String type, boolean required, String valuePattern) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.paramvalidator.RequestParamValidatorManager was loaded by "
                + RequestParamValidatorManager.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
