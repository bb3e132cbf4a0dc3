/*
 * Package-private task for reporting removed APIs; it has only the implicit constructor, so it can
 * be built, but run throws on every call.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

/**
 * 去除api时候的上报
 *
 */
final class ApiRemoveReportRunnable implements Runnable {

    @Override
    public void run() {
        // The exception ends the current task on whatever thread runs it; the message text refers
        // to ApiRemoveReportService$1.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiRemoveReportService$1 was loaded by " + ApiRemoveReportRunnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
