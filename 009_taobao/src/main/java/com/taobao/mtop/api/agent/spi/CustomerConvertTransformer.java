package com.taobao.mtop.api.agent.spi;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.List;

/**
 * Adapter that lets CustomerVOResultConvert read the success flag, messages and data from a
 * method's own return object. getRetMessage is consulted only when isSuccess returns false.
 */
public interface CustomerConvertTransformer {

    /**
     * 判断方法调用是否执行成功
     * @param methodResponse hsf方法调用返回数据
     * @param messageRequest 请求消息
     * @param apiComponent API组件
     * @return boolean 是否调用成功
     */
    public boolean isSuccess(Object methodResponse, MessageRequest messageRequest, ApiComponent apiComponent);

    /**
     * 从方法的返回数据获取结果提示消息
     * @param methodResponse hsf方法调用返回数据
     * @param messageRequest 请求消息
     * @param apiComponent API组件
     * @return List<String> 结果提示消息列表
     */
    public List<String> getRetMessage(Object methodResponse, MessageRequest messageRequest, ApiComponent apiComponent);

    /**
     * 从方法的返回数据获取返回的数据对象
     * @param methodResponse hsf方法调用返回数据
     * @param messageRequest 请求消息
     * @param apiComponent API组件
     * @return Object 返回的对象数据
     */
    public Object getData(Object methodResponse, MessageRequest messageRequest, ApiComponent apiComponent);
}
