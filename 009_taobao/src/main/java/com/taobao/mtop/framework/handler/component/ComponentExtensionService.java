/*
 * One process-wide registry of extra ApiRequestComponent instances; ApiReqComponentFactoryImpl
 * scans it on every lookup and lists these components ahead of the beans it indexed.
 */
package com.taobao.mtop.framework.handler.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 扩展的请求组件
 */
public class ComponentExtensionService {
    private static final ComponentExtensionService INSTANCE = new ComponentExtensionService();

    /**
     * Copy-on-write, so registering while a lookup iterates is allowed; duplicates and
     * registration order are kept.
     */
    private final List<ApiRequestComponent> apiRequestComponents = new CopyOnWriteArrayList<ApiRequestComponent>();

    public static ComponentExtensionService getInstance() {
        return INSTANCE;
    }

    public void registerComponent(ApiRequestComponent component) {
        apiRequestComponents.add(component);
    }

    public void registerComponent(List<ApiRequestComponent> components) {
        apiRequestComponents.addAll(components);
    }

    public List<ApiRequestComponent> getApiRequestComponents() {
        return apiRequestComponents;
    }
}
