/*
 * The class has a public constructor and one static parameterless method, and both throw a
 * RuntimeException whose message names the class and the class loader that loaded it. The class
 * itself loads, but nothing in it runs to completion.
 */
package com.taobao.mtop.apilifecycle.metaq.api;

public class ApiLocalLoadService {
    public ApiLocalLoadService() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiLocalLoadService was loaded by ")
                    .append(ApiLocalLoadService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * It shares its name with ApiContentAcquirer.loadLocalApi but takes no argument and does not
     * call that method; its message carries this class's own name.
     */
    public static void loadLocalApi() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiLocalLoadService was loaded by ")
                    .append(ApiLocalLoadService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }
}
