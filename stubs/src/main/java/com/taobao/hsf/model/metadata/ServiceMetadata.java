/*
 * Stand-in for the RPC framework's description of a consumed service: its interface.
 */
package com.taobao.hsf.model.metadata;

public class ServiceMetadata {

    private final String interfaceName;

    private final Class<?> ifClazz;

    public ServiceMetadata(String interfaceName, Class<?> ifClazz) {
        this.interfaceName = interfaceName;
        this.ifClazz = ifClazz;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public Class<?> getIfClazz() {
        return ifClazz;
    }
}
