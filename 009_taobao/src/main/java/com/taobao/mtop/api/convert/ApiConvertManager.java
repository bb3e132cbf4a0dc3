package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.exception.ApiConvertCreateException;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 根据api define ,qpi mapping 的配置信息 生成ApiConvert 实例.
 *
 */
public interface ApiConvertManager {

    /**
     * 根据API信息 获取对应的actionParam 组装器
     *
     * @param apiName
     * @param apiVersion
     * @return
     */
    public ApiConvert getApiConvert(String apiName, String apiVersion);

    /**
     * 创建API actionParam组装器
     *
     * @param apiComponent
     * @return
     */
    public ApiConvert createApiConvert(ApiComponent apiComponent) throws ApiConvertCreateException;

    /**
     * 创建API actionParam组装器
     *
     * @param apiComponent
     * @return
     */
    public ApiConvert createApiConvertWithoutPublish(ApiComponent apiComponent)
            throws ApiConvertCreateException;

    /**
     * 删除一个API actionParam组装器
     *
     * @param apiName
     * @param apiVersion
     * @return
     */
    public boolean deleteApiConvert(String apiName, String apiVersion);
}
