/*
 * The class declares a static accessor returning ApiFileService plus three instance methods
 * returning File[], boolean and File, and each of them throws a RuntimeException naming the class
 * and its loader before doing anything. There are no fields, so no directory or file state is kept
 * between calls.
 */
package com.taobao.mtop.apilifecycle.metaq.api;

import java.io.File;

/**
 * Unlike the other classes here, it declares no constructor, so the compiler-supplied public
 * no-argument constructor runs without throwing. An object can therefore be created with new, but
 * every method on it still throws.
 */
public class ApiFileService {
    private static final class InstanceHolder {
       
    }

    /**
     * Never returns an instance; a caller has to use the constructor to get an object at all.
     */
    public static ApiFileService getInstance() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileService was loaded by ")
                    .append(ApiFileService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Returns no array, not even an empty one, on any call.
     */
    public File[] getApiFiles() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileService was loaded by ")
                    .append(ApiFileService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Throws before reading its three String arguments, so nothing is written and false is never
     * returned; callers see only the exception.
     */
    public boolean saveApiFile(String fileName,
                               String content,
                               String path) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileService was loaded by ")
                    .append(ApiFileService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * No lookup takes place, and the result is never a File or null, only the thrown exception.
     */
    public File findApiFile(String fileName, String path) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiFileService was loaded by ")
                    .append(ApiFileService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }
}
