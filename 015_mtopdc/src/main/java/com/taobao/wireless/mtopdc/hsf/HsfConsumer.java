/*
 * Creates an HSF client proxy for the named interface, group and version during construction,
 * loading the interface class by name. It exposes the proxy to subclasses through the service
 * field and to callers through getService.
 */
package com.taobao.wireless.mtopdc.hsf;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;

public class HsfConsumer<T extends HsfService> {

    protected T service;

    protected HsfConsumer(String interfaceName, String group, String version) throws Exception {
        HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();

        consumerBean.setInterfaceClass(Class.forName(interfaceName));
        consumerBean.setGroup(group);
        consumerBean.setVersion(version);
        consumerBean.init();
        consumerBean.setMaxWaitTimeForCsAddress(100000);

        service = (T) consumerBean.getObject();
    }

    public T getService() {

        return service;
    }

}
