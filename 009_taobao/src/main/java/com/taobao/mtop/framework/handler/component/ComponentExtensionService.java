package com.taobao.mtop.framework.handler.component;

import java.util.List;

/**
 * No constructor is declared, so Java adds a public no-arg one that does not throw. Only the
 * static accessor and the instance methods throw.
 */
public class ComponentExtensionService {
    /**
     * This throws instead of returning an instance, so callers get no instance this way.
     */
    public static ComponentExtensionService getInstance() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ComponentExtensionService was loaded by ").append(ComponentExtensionService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before touching the argument, so a null component fails exactly like a valid one.
     */
    public void registerComponent(ApiRequestComponent component) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ComponentExtensionService was loaded by ").append(ComponentExtensionService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null, empty or populated list all end in the same exception; nothing is registered.
     */
    public void registerComponent(List<ApiRequestComponent> components) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ComponentExtensionService was loaded by ").append(ComponentExtensionService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Never returns a list, not even an empty one.
     */
    public List<ApiRequestComponent> getApiRequestComponents() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ComponentExtensionService was loaded by ").append(ComponentExtensionService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
