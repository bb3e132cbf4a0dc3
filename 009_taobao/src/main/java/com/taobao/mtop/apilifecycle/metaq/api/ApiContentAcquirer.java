/*
 * Every constructor and method here, including those of the nested Runnable, throws a
 * RuntimeException at once, so none of the signatures does any work. Those signatures take String
 * keys and return a Map of strings, Strings, booleans or nothing. The exception message names the
 * class and the class loader that loaded it, and says the class should be loaded by a specific
 * container named in the text. There are no fields, so the methods share no state. No call order
 * matters, because each call fails the same way.
 */
package com.taobao.mtop.apilifecycle.metaq.api;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The class has no static initializer and no static field, so loading and initializing it
 * succeeds. The failure shows up only when the constructor or a static method runs, which means
 * references to it compile and link but break at run time.
 */
public class ApiContentAcquirer {
    /**
     * Private nested Runnable whose constructor takes a File and a CountDownLatch. Both its
     * constructor and run throw, so no instance ever exists and no latch passed to it is ever
     * counted down by this code.
     */
    private static class WriteApiContentMd5Task
        implements Runnable {
        public WriteApiContentMd5Task(File file,
                                      CountDownLatch latch) {
            // The message uses the nested class's binary name, with '$', and asks
            // WriteApiContentMd5Task.class rather than the outer class for its loader.
            // StringBuilder.append(Object) goes through String.valueOf, so a null loader prints as
            // the text null instead of failing.
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer$WriteApiContentMd5Task was loaded by ")
                        .append(
                                WriteApiContentMd5Task.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }

        /**
         * Runnable.run cannot declare checked exceptions, so an unchecked RuntimeException is the
         * only kind this override could throw. It would run only on an instance, and the
         * constructor never returns one.
         */
        @Override
        public void run() {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer$WriteApiContentMd5Task was loaded by ")
                        .append(
                                WriteApiContentMd5Task.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }
    }

    /**
     * Public no-argument constructor that never returns; since every other member is static and
     * throws too, no caller can obtain or use an ApiContentAcquirer object.
     */
    public ApiContentAcquirer() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Parameterless and void; it throws before any side effect, so a call leaves nothing changed.
     */
    public static void loadLocalApiContentMd5() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Declared to return a Map of String to String, but the throw comes first, so no map, empty or
     * otherwise, is ever handed out and a null check on the result is never reached.
     */
    public static Map<String, String> getApiMd5Content() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    public static void clear() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Throws before either argument is read, so it yields neither true nor false for any key or
     * value, null included.
     */
    public static boolean isCanUpdate(String apiKey,
                                      String newMd5) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    public static String getApiContentMd5(String apiKey) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * For every input it throws rather than answering false, so callers cannot treat an absent key
     * as a normal outcome.
     */
    public static boolean isContainApi(String apiKey) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Stores nothing, as the exception is raised before apiKey or md5 is read. A later
     * isContainApi or getApiContentMd5 throws as well, so there is no put-then-get behavior to
     * rely on.
     */
    public static void putApiNameMd5(String apiKey,
                                     String md5) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    public static void removeApiNameMd5(String apiKey) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * The only member whose signature uses the imported ApiComponent type; the argument is never
     * touched before the throw.
     */
    public static void loadLocalApi(ApiComponent api) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiContentAcquirer was loaded by ")
                    .append(ApiContentAcquirer.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }
}
