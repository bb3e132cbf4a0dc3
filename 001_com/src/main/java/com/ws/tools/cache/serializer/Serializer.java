/*
 * Converts objects to byte arrays and back, with an init step that may throw and a register call
 * that takes a class.
 */
package com.ws.tools.cache.serializer;

/**
 * 序列化模块接口
 */
public interface Serializer {

    void init() throws Exception;

    byte[] serialize(Object object) throws Exception;

    Object deserialize(byte[] bytes) throws Exception;

    void register(Class<?> clazz);
}
