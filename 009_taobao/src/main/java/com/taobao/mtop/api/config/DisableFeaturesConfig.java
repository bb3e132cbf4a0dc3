package com.taobao.mtop.api.config;

/**
 * Every member of this class, the constructor included, throws a RuntimeException. No instance can
 * be created, and no flag can be read or set. The message names the class loader that loaded the
 * class and says the Pandora Container should load it instead.
 */
public class DisableFeaturesConfig {

    public DisableFeaturesConfig() {
        // Because the constructor throws, new DisableFeaturesConfig() fails before any field
        // exists, so the getters and setters below can never be reached through an instance of
        // this class.
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flag getters throw instead of returning false, so a caller reading any of them gets the
     * exception rather than a default.
     */
    public boolean isDisableMtee() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDisableMtee(boolean disableMtee) {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isDisableSm() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDisableSm(boolean disableSm) {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isDisableApi3Sign() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDisableApi3Sign(boolean disableApi3Sign) {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
