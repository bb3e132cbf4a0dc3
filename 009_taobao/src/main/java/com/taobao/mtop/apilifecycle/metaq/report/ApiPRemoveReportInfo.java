/*
 * Carries one API-removal report: an application name, a combined IP and host name string, an
 * environment name and the list of full API names being removed. Each constructor, accessor and
 * toString throws a RuntimeException that includes the loading class loader, so no value is ever
 * stored or read. Both constructors throw, so a subclass constructor fails too, because it must
 * call one of them. Where the class loader is the bootstrap loader, string concatenation prints it
 * as null.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

import java.util.List;

public class ApiPRemoveReportInfo {

    /**
     * The no-argument form throws before any state exists; reflective creation through
     * Constructor.newInstance surfaces it wrapped in an InvocationTargetException.
     */
    public ApiPRemoveReportInfo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the four arguments is checked or kept; a null, empty or duplicate-filled list makes
     * no difference because the exception comes first.
     */
    public ApiPRemoveReportInfo(String appName, String ipAndHostName, String env, List<String> removeApiFullName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No value is returned; the call throws, so code reading the application name must expect a
     * RuntimeException.
     */
    public String getAppName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the application name throws and changes nothing.
     */
    public void setAppName(String appName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list getter throws as well, so callers cannot iterate the removed API names from here.
     */
    public List<String> getRemoveApiFullName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list is stored, whether the argument is null, empty or holds duplicates.
     */
    public void setRemoveApiFullName(List<String> removeApiFullName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The combined IP and host name is never returned; the call throws.
     */
    public String getIpAndHostName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is not parsed or split into IP and host parts; the exception is thrown first.
     */
    public void setIpAndHostName(String ipAndHostName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The environment getter and setter follow the same rule and throw on every call.
     */
    public String getEnv() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnv(String env) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws, so string concatenation or a logging call that formats an instance raises
     * the exception instead of printing it.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.ApiPRemoveReportInfo was loaded by " + ApiPRemoveReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
