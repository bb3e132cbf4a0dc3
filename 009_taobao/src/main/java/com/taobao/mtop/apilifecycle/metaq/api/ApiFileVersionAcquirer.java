/*
 * Every constructor and method throws a RuntimeException naming the class and its class loader. As
 * a result, the long values and the ConcurrentMap of AtomicLong that the signatures declare are
 * never produced. The constant DEFAULT_VERSION is the only member that can be used without an
 * exception. The two acquireFileUpdate overloads do not call each other, and each throws on its
 * own.
 */
package com.taobao.mtop.apilifecycle.metaq.api;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public class ApiFileVersionAcquirer {
    /**
     * A static final int initialized with a literal is a compile-time constant, so code reading
     * DEFAULT_VERSION gets -1 inlined and neither initializes this class nor reaches a throwing
     * member. Where a long is expected, such as an mqVersion argument, it widens to -1L without
     * loss.
     */
    public static final int DEFAULT_VERSION = -1;

    /**
     * Because this explicit constructor throws, new ApiFileVersionAcquirer() always fails, unlike
     * a class that relies on the default constructor.
     */
    public ApiFileVersionAcquirer() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * There are no stored values to clear; the call fails like the rest.
     */
    public static void clear() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * The primitive long return type could not express absence as null; here no value is returned
     * for any apiKey, because the method ends in the exception.
     */
    public static long getFileVersion(String apiKey) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * No map is built or exposed, and the class has no field that could back this accessor.
     */
    public static ConcurrentMap<String, AtomicLong> getFileVersions() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * It throws directly instead of delegating to the three-argument form. Both overloads
     * therefore fail with the same message, but through separate stack frames.
     */
    public static boolean acquireFileUpdate(String apiKey, long mqVersion) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * The boolean is never read, so true and false lead to the same exception.
     */
    public static boolean acquireFileUpdate(String apiKey, long mqVersion,
                                            boolean putVersion) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileVersionAcquirer was loaded by ")
                    .append(ApiFileVersionAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }
}
