/*
 * Package-private task that can be constructed, since it has only the implicit constructor, but
 * whose run method throws on every call.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

final class AgentReportRunnable implements Runnable {

    @Override
    public void run() {
        // The message text refers to AgentReportService$1; passed to execute, the exception
        // reaches the worker thread's uncaught-exception handler, while with submit it is held in
        // the returned Future.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.AgentReportService$1 was loaded by " + AgentReportRunnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
