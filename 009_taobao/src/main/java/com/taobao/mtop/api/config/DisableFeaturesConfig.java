package com.taobao.mtop.api.config;

/**
 * Features an app turns off through its agent bean; none is off by default. Members not used yet
 * throw a RuntimeException naming the class loader.
 */
public class DisableFeaturesConfig {

    private boolean disableApi3Sign;

    public DisableFeaturesConfig() {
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
        return disableApi3Sign;
    }

    public void setDisableApi3Sign(boolean disableApi3Sign) {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
