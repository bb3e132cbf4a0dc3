/*
 * Exposes the annotation and component factory that a proxy handler uses to look up its
 * components; ApiRequestProxyBaseHandler implements it.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.support.ApiRequestComponentFactory;

import java.lang.annotation.Annotation;

/**
 * 代理链组件
 *
 */
public interface ApiRequestProxyComponent {
    /**
     * Implemented by ApiRequestProxyBaseHandler.
     */
    Class<? extends Annotation> getBizTypeAnnotation();
    ApiRequestComponentFactory getApiRequestComponentFactory();
}
