package com.taobao.mtop.core.hsf;

/**
 * Attribute key under which the built HsfInvokeRequest is stored.
 */
public interface HsfInvokerConstants {
    /** use for HSF Invoker */
    String HSF_INVOKER_REQUEST        = "HSF_INVOKER_REQUEST";
}
