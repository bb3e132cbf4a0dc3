/*
 * Defines the string keys under which pipeline handlers store and read shared objects in a
 * PipelineContext's attributes.
 */
package com.alibaba.security.bx.sdk.core;

/**
 * 描述: PipelineContext中各个对象的key
 *
 */
public class FlowAttributeKey {

    /**
     * Each key is the class's simple name plus a suffix, so CONFIGURE is
     * "FlowAttributeKey.configure"; the prefix keeps these keys apart from other attribute names.
     */
    public final static String CONFIGURE = FlowAttributeKey.class.getSimpleName() + ".configure";
    public final static String CONFIGURE_INDEX = FlowAttributeKey.class.getSimpleName() + ".configure_index";
    public final static String HTTP_REQUEST = FlowAttributeKey.class.getSimpleName() + ".http_request";
    public final static String HTTP_RESPONSE = FlowAttributeKey.class.getSimpleName() + ".http_response";
    public final static String REQUEST_INTERNAL = FlowAttributeKey.class.getSimpleName() + ".request_internal";
    public final static String RESPONSE_INTERNAL = FlowAttributeKey.class.getSimpleName() + ".response_internal";
    /**
     * The string suffix, not the constant name, forms the key: MTOP_REQUEST_OBJ is stored as
     * "FlowAttributeKey.request_obj".
     */
    public final static String MTOP_REQUEST_OBJ = FlowAttributeKey.class.getSimpleName() + ".request_obj";
    public final static String MTOP_RESPONSE_OBJ = FlowAttributeKey.class.getSimpleName() + ".response_obj";
    public final static String MATCH_SERVICES = FlowAttributeKey.class.getSimpleName() + ".match_services";
    public final static String FOURIER_RESULT = FlowAttributeKey.class.getSimpleName() + ".fourier_result";
    public final static String FOURIER_RESULT2 = FlowAttributeKey.class.getSimpleName() + ".fourier_result2";
    public final static String USER_INFO = FlowAttributeKey.class.getSimpleName() + ".user_info";
    public final static String UUID = FlowAttributeKey.class.getSimpleName() + ".uuid";
    public final static String X5_ACTION = FlowAttributeKey.class.getSimpleName() + ".x5_action";
    /**
     * Two keys with equal strings would share one attribute slot, so a new constant needs a suffix
     * not used above.
     */
    public final static String HTTP_REQUEST_WRAPPER = FlowAttributeKey.class.getSimpleName() + ".http_request_wrapper";
    public final static String HTTP_RESPONSE_WRAPPER = FlowAttributeKey.class.getSimpleName() + ".http_response_wrapper";
}
