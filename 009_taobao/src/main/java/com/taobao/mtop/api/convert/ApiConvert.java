/*
 * Declares a converter contract that pairs an API name and version with an HSF interface, version
 * and method, and turns a MessageRequest plus ApiComponent into an Object array. Getter and setter
 * pairs hold that mapping along with a view and a component. compile() carries the configuration
 * check and may throw ConfigurationException.
 */
package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.exception.ConfigurationException;
import com.taobao.mtop.api.view.AbstractApiView;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

public interface ApiConvert {

    /**
     * Original method types and method types are separate String arrays, each with its own setter.
     */
    String[] getOriginalMethodTypes();

    void setOriginalMethodTypes(String[] originalMethodTypes);

    String getApiName();

    void setApiName(String apiName);

    String getApiVersion();

    void setApiVersion(String apiVersion);

    String getHsfInterfaceName();

    void setHsfInterfaceName(String hsfInterfaceName);

    String getHsfInterfaceVersion();

    void setHsfInterfaceVersion(String hsfInterfaceVersion);

    String getMethodName();

    void setMethodName(String methodName);

    String[] getMethodTypes();

    void setMethodTypes(String[] methodTypes);

    /**
     * 返回转化的实体集合
     * @param messageRequest
     * @param apiComponent
     * @return
     */
    Object[] convert(MessageRequest messageRequest, ApiComponent apiComponent);

    String[] convertTypes(MessageRequest messageRequest);

    AbstractApiView getApiView();

    void setApiView(AbstractApiView apiView);

    /**
     * 获取当前apiComponent
     * @return
     */
    ApiComponent getApiComponent();

    void setApiComponent(ApiComponent apiComponent);

    /**
     * Class-typed list, declared apart from the String array of getMethodTypes; the interface
     * itself does not link the two.
     */
    Class[] getMethodTypeClasses();

    void setMethodTypeClasses(Class[] methodTypeClasses);

    /**
     * API META DATA等一些配置检查及初始化
     *
     * @throws ConfigurationException
     */
    void compile() throws ConfigurationException;

}
