package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.commons.biz.app.AppPushItem;

/**
 * Every constructor and method in this class throws a RuntimeException, so it cannot be used
 * outside the Pandora Container. The message names the class loader that actually loaded it.
 */
public class AppPushConfService {

    /**
     * Construction fails at once, so no instance ever exists to call init or getAppPushItem on.
     */
    public AppPushConfService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.AppPushConfService was loaded by " +
                AppPushConfService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void init() throws Exception {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.AppPushConfService was loaded by " +
                AppPushConfService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /*
          * get apppushitem
          */
    public AppPushItem getAppPushItem(String apiName, String version) {
        // apiName and version are never read. Null or unknown values throw the same exception.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.AppPushConfService was loaded by " +
                AppPushConfService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
