/*
 * Holds string keys for log types. The fields are compile-time constants, so code reading them
 * gets the literal copied in when it is compiled and never initializes this class, while the
 * throwing constructor blocks instantiation. The two failover values start with failover2_
 * although their field names do not, so search logs by value.
 */
package com.taobao.mtop.api.urladapter;

public class UrlAdapterLogType {

    //没经过adapter的
    public final static String NOT_ADAPTERED_URL        = "not_adaptered_url";
    //mock数据内部String
    public final static String MOCK_STRING_FIELD        = "mock_string_field";
    //mock数据内部非String字段
    public final static String MOCK_MARKED_FIELD        = "mock_marked_field";
    //failover 使用h5url
    public final static String FAILOVER_H5_SCHEMA_URL   = "failover2_h5_schema_url";
    //failover 使用schema url
    public final static String FAILOVER_APP_SCHEMA_URL  = "failover2_app_schema_url";
    //Agent JsonGenerator使用h5url adapter
    public final static String AGENT_ADAPTER2H5_SCHEMA_URL  = "agent_adapter2h5_schema_url";
    /**
     * Follows the same agent_adapter2…_schema_url pattern as the constant above, with app in place
     * of h5, so the two differ in logs only by that segment.
     */
    public final static String AGENT_ADAPTER2APP_SCHEMA_URL  = "agent_adapter2app_schema_url";
    //使用业务透传urlAdapter2
    public final static String BIZ_ADAPTER2_SCHEMA_URL    = "biz_adapter2_schema_url";

    public UrlAdapterLogType() {
        throw new RuntimeException(UrlAdapterLogType.class.getName() + " was loaded by "
                + UrlAdapterLogType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
