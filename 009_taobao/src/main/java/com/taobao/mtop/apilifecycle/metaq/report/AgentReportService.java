/*
 * Entry point for starting agent reporting: the class has only the implicit constructor, and its
 * single static method throws.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

public final class AgentReportService {

    /**
     * Calling initReport fails at once, so callers see the exception at the point of
     * initialization.
     */
    public static void initReport() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.AgentReportService was loaded by " + AgentReportService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
