/*
 * Holds two message-topic names, one for agent reports and one for API-removal reports; the
 * constructor throws, so only the static constants are usable.
 */
package com.taobao.mtop.apilifecycle.metaq.report;

public final class AgentReportConstant {

    /**
     * As compile-time constant strings, both fields can be read without constructing the class, so
     * the throwing constructor never affects them.
     */
    public static final String AGENT_REPORT_METAQ_TOPIC        = "MTOP_API_AGENT_REPORT_TOPIC";

    public static final String REMOVE_API_REPORT_METAQ_TOPIC   = "MTOP_API_REMOVE_REPORT_TOPIC";

    public AgentReportConstant() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.report.AgentReportConstant was loaded by " + AgentReportConstant.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
