/*
 * Extends the abstract request parameter validator with a check for single values. Its constructor
 * and validateParamType both throw a RuntimeException naming the class loader that loaded this
 * class. Construction fails while the super call's first argument is being evaluated, so the
 * abstract constructor's exception is never the one raised.
 */
package com.taobao.mtop.commons.biz.api.paramvalidator;

public class BooleanParamValidator extends AbstractRequestParamValidator {

    public BooleanParamValidator(String name, boolean required) {
        // Evaluating loadError() throws, so neither the name nor the required flag reaches the
        // superclass.
        super(loadError(), false);
    }

    // Throws before the superclass constructor runs, so the message names this class.
    private static String loadError() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.paramvalidator.BooleanParamValidator was loaded by "
                + BooleanParamValidator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    @Override
    public boolean validateParamType(String paramValue) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.paramvalidator.BooleanParamValidator was loaded by "
                + BooleanParamValidator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
