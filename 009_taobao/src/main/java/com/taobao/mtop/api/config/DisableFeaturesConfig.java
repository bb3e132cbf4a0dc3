package com.taobao.mtop.api.config;

/**
 * Features an app turns off; none is off by default. The disableSm members and toString throw a
 * RuntimeException. The message names the class loader that loaded the class and says the Pandora
 * Container should load it instead.
 */
public class DisableFeaturesConfig {

    private boolean disableMtee;

    private boolean disableApi3Sign;

    public DisableFeaturesConfig() {
    }

    public boolean isDisableMtee() {
        return disableMtee;
    }

    public void setDisableMtee(boolean disableMtee) {
        this.disableMtee = disableMtee;
    }

    /**
     * isDisableSm and setDisableSm throw instead of returning or storing, so a caller gets the
     * exception rather than a default.
     */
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
        this.disableApi3Sign = disableApi3Sign;
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.config.DisableFeaturesConfig was loaded by " + DisableFeaturesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
