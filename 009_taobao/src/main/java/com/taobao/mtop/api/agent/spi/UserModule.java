/*
 * Interface whose implementations supply custom RequestReader and ApiConvert instances, each
 * returned as a String-keyed map; the shown code does not say what the keys mean.
 */
package com.taobao.mtop.api.agent.spi;

import com.taobao.mtop.api.convert.ApiConvert;
import com.taobao.mtop.api.requestreader.RequestReader;

import java.util.Map;

public interface UserModule {

    /**
     * 获取用户自定义的RequestReader
     * @return Map<String, RequestReader>
     */
    public Map<String, RequestReader> getUserRequestReaders();

    /**
     * 用户自定义的Convert
     * @return Map<String, ApiConvert>
     */
    public Map<String, ApiConvert> getUserConverts();

}
