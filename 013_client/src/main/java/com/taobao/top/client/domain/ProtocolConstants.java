/*
 * Shared string constants, implicitly public static final: session parameter names, the xml and
 * json format names, and option keys such as the request-id printing switch.
 */
package com.taobao.top.client.domain;

public interface ProtocolConstants {
    /**
     * 协议/通用常量
     */
    final String P_SESSION_NICK = "session_nick";
    final String P_SESSION_UID = "session_uid";
    final String FORMAT_XML = "xml";
    final String FORMAT_JSON = "json";
    // 打印 top 返回的 top_request_id
    final String PRINT_REQUEST_ID = "print_request_id";
    final String P_ONE_CODE = "top_one_code";
}
