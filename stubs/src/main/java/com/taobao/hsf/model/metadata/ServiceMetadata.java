// Stand-in for the RPC framework's service description (com.taobao.hsf.model.metadata.ServiceMetadata):
// what a consumer bean was set up with, as HSFApiConsumerBean.getMetadata() hands it out.
package com.taobao.hsf.model.metadata;

public class ServiceMetadata {

    private final String interfaceName;

    private final Class<?> ifClazz;

    private final String version;

    private final String group;

    public ServiceMetadata(String interfaceName, Class<?> ifClazz, String version, String group) {
        this.interfaceName = interfaceName;
        this.ifClazz = ifClazz;
        this.version = version;
        this.group = group;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public Class<?> getIfClazz() {
        return ifClazz;
    }

    public String getVersion() {
        return version;
    }

    public String getGroup() {
        return group;
    }
}
