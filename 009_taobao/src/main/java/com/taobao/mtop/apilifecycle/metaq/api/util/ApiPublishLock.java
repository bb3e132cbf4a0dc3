/*
 * Static lookup of a ReadWriteLock keyed by API full name; the lookup and the constructor both
 * throw a RuntimeException that embeds the loading class loader.
 */
package com.taobao.mtop.apilifecycle.metaq.api.util;

import java.util.concurrent.locks.ReadWriteLock;

public final class ApiPublishLock {

    /**
     * Always throws, so the class is used only through its static method.
     */
    public ApiPublishLock() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishLock was loaded by "
                + ApiPublishLock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for any name, null included; a caller that wraps publish work in this lock fails
     * before acquiring anything.
     */
    public static ReadWriteLock getLock(String apiFullName) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishLock was loaded by "
                + ApiPublishLock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
