/*
 * Common contract for one named step that transforms a configured string value.
 */
package com.alibaba.security.bx.sdk.utils.decode;

public interface Decoder {

    /**
     * 按照当前解码器规则进行解码
     */
    String decode(String originValue) throws Exception;

    /**
     * 获取当前解码器名字
     */
    String getName();
}
