/*
 * Serializable report describing one agent host: application name, host IP, host name, environment
 * string and two agent version strings. Setters return YogurtAgentReportInfo, the shape of a
 * chained builder, but the constructor, every getter, every setter and toString throw a
 * RuntimeException that includes the loading class loader. Nothing is stored, so a chain stops at
 * its first call.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

import java.io.Serializable;

public class YogurtAgentReportInfo implements Serializable {

    /**
     * Java deserialization of a Serializable class runs only the no-argument constructor of its
     * first non-serializable superclass, here Object, so this constructor is skipped on that path;
     * any accessor called on the result still throws.
     */
    public YogurtAgentReportInfo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the application name throws; no field backs it.
     */
    public String getAppName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type allows chaining, yet the call throws, so later calls in a chain never run.
     */
    public YogurtAgentReportInfo setAppName(String appName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The host IP getter throws regardless of earlier calls, since nothing is ever set.
     */
    public String getHostIp() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or malformed IP string is not checked; the exception is thrown first.
     */
    public YogurtAgentReportInfo setHostIp(String hostIp) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The host name getter throws on every call.
     */
    public String getHostName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other setters, this throws before the argument is used and returns no object.
     */
    public YogurtAgentReportInfo setHostName(String hostName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The environment string is never returned; the call throws.
     */
    public String getEnvStr() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No environment value is accepted or validated here; the call throws.
     */
    public YogurtAgentReportInfo setEnvStr(String envStr) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither agent version getter returns a value; both throw.
     */
    public String getYogurtAgentVersion() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A version string passed here is discarded by the throw, so no format is enforced.
     */
    public YogurtAgentReportInfo setYogurtAgentVersion(String yogurtAgentVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same rule as the other version getter: the call throws instead of returning a string.
     */
    public String getMtopHsfAgentVersion() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The chained return is never reached; the call throws before the argument is read.
     */
    public YogurtAgentReportInfo setMtopHsfAgentVersion(String mtopHsfAgentVersion) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws, so logging an instance or building text from it with string concatenation
     * fails with this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.YogurtAgentReportInfo was loaded by " + YogurtAgentReportInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
