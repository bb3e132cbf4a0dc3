package com.taobao.mtop.api.agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Optional request components; each one's beans are in spring/mtop-plugin-component-&lt;suffix&gt;.xml
 */
public enum ExtensionComponent {

    MTEE("mtee", "MTEE"),
    X5("x5", "X5"),
    TRAFFIC_LIMIT("trafficLimit", "TRAFFICLIMIT"),
    SERVER_CACHE("serverCache", "SERVERCACHE"),
    CLIENT_CACHE("clientCache", "CLIENTCACHE"),
    MOCK("mock", "MOCK");

    private final String code;

    private final String componentXmlSuffix;

    ExtensionComponent(String code, String componentXmlSuffix) {
        this.code = code;
        this.componentXmlSuffix = componentXmlSuffix;
    }


    public static ExtensionComponent get(String code) {
        for (ExtensionComponent component : values()) {
            if (component.code.equalsIgnoreCase(code) || component.name().equalsIgnoreCase(code)) {
                return component;
            }
        }
        return null;
    }

    public static List<ExtensionComponent> getEnableComponent(Set<ExtensionComponent> disableComponents) {
        List<ExtensionComponent> enableComponents = new ArrayList<ExtensionComponent>();
        for (ExtensionComponent component : values()) {
            if (disableComponents == null || !disableComponents.contains(component)) {
                enableComponents.add(component);
            }
        }
        return enableComponents;
    }

    public static boolean isEnableAll(List<ExtensionComponent> extensionComponentList) {
        return extensionComponentList != null && extensionComponentList.containsAll(Arrays.asList(values()));
    }

    public String getComponentXmlSuffix() {
        return componentXmlSuffix;
    }
}
