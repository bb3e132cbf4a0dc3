package com.taobao.mtop.commons.biz.domain.api;

/**
 * Holds flags for features the client SDK supports. Every member throws RuntimeException, naming
 * the class loader, unless the class is loaded by the Pandora Container.
 */
public class SDKSupportFeatures {
    /**
     * This always throws, so no instance is created here. Subclass constructors, which must call
     * this one, fail as well.
     */
    public SDKSupportFeatures() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSupportHttpsRelativeUrl() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setters return SDKSupportFeatures so calls can be chained, e.g.
     * setSupportWhiteBoxSign(true).setOpenAccountRequest(false). Here the first call in such a
     * chain throws and the rest never run.
     */
    public SDKSupportFeatures setSupportHttpsRelativeUrl(boolean supportHttpsRelativeUrl) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There are two separate unit-strategy flags. Their getters and setters all throw, so neither
     * flag implies the other in this class.
     */
    public boolean isSupportNewUserUnitUpdateStrategy() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setSupportNewUserUnitUpdateStrategy(boolean supportNewUserUnitUpdateStrategy) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSupportNewUnitStrategy() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setSupportNewUnitStrategy(boolean supportNewUnitStrategy) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSupportWhiteBoxSign() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setSupportWhiteBoxSign(boolean supportWhiteBoxSign) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isNativeProxyH5Request and isOpenAccountRequest have their setters further down, after
     * setOpenAccountRequest. Getters and setters pair up by name, not by position.
     */
    public boolean isNativeProxyH5Request() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isOpenAccountRequest() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setOpenAccountRequest(boolean openAccountRequest) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setNativeProxyH5Request(boolean nativeProxyH5Request) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Boolean getters throw instead of returning false, so a caller cannot treat an unsupported
     * feature as a default false.
     */
    public boolean isSupportDeprecateXcmd() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SDKSupportFeatures setSupportDeprecateXcmd(boolean supportDeprecateXcmd) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures was loaded by " + SDKSupportFeatures.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
