package com.taobao.mtop.core.biz.top;

/**
 * Holds the app-key secret source an application may give (center mode); when one is set, it
 * answers before the gateway's own table.
 */
public final class AppKeySecretExtensionService {

    private static final AppKeySecretExtensionService INSTANCE = new AppKeySecretExtensionService();

    private volatile AppKeySecretService appKeySecretService;

    private AppKeySecretExtensionService() {
    }

    public static AppKeySecretExtensionService getInstance() {
        return INSTANCE;
    }

    public AppKeySecretService getAppKeySecretService() {
        return appKeySecretService;
    }

    public void setAppKeySecretService(AppKeySecretService appKeySecretService) {
        this.appKeySecretService = appKeySecretService;
    }

    /**
     * An application's source of app secrets.
     */
    public interface AppKeySecretService {

        /**
         * The secret of the app key, or null when the key is unknown.
         */
        String getAppSecret(String appKey);
    }
}
