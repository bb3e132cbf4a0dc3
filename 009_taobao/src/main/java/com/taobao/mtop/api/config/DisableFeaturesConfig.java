package com.taobao.mtop.api.config;

/**
 * Features an app turns off. Every member but the constructor and isDisableMtee throws a
 * RuntimeException. The message names the class loader that loaded the class and says the Pandora
 * Container should load it instead.
 */
public class DisableFeaturesConfig {

    private boolean disableMtee;

    public DisableFeaturesConfig() {
    }

    public boolean isDisableMtee() {
        return disableMtee;
    }

    public void setDisableMtee(boolean disableMtee) {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flag getters below throw instead of returning false, so a caller
     * reading any of them gets the exception rather than a default.
     */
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
