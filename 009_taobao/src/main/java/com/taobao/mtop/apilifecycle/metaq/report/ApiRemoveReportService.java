/*
 * Service for publishing the names of removed APIs; its constructor and its static reporting
 * method both throw a RuntimeException that includes the class loader.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

import java.util.List;

public class ApiRemoveReportService {

    /**
     * Instances cannot be created, so the static method is the only member reachable without an
     * instance.
     */
    public ApiRemoveReportService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiRemoveReportService was loaded by " + ApiRemoveReportService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the full names of removed APIs but throws before reading the list, so a null, empty or
     * large list all end the same way.
     */
    public static void reportRemoveApiInfo(List<String> removeApiFullName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiRemoveReportService was loaded by " + ApiRemoveReportService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
