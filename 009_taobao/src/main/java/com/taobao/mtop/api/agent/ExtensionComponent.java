/*
 * Lists the optional request components, each with a lookup code and an XML suffix. It resolves a
 * code string to a constant and turns a set of disabled components into the list of enabled ones,
 * in declaration order. isEnableAll throws a RuntimeException whatever list it gets.
 */
package com.taobao.mtop.api.agent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Optional request components; each one's beans are in spring/mtop-plugin-component-&lt;suffix&gt;.xml
 */
public enum ExtensionComponent {

    /**
     * Declaration order is what values() returns, so getEnableComponent keeps it; disabling X5 and
     * MOCK yields MTEE, TRAFFIC_LIMIT, SERVER_CACHE, CLIENT_CACHE.
     */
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


    /**
     * The first constant whose code or name equals the argument, ignoring case, wins:
     * "trafficlimit" matches the code and "traffic_limit" the name of TRAFFIC_LIMIT. Null or
     * unknown input returns null.
     */
    public static ExtensionComponent get(String code) {
        for (ExtensionComponent component : values()) {
            if (component.code.equalsIgnoreCase(code) || component.name().equalsIgnoreCase(code)) {
                return component;
            }
        }
        return null;
    }

    /**
     * A null set enables all six constants; each call builds a new list.
     */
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
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.ExtensionComponent was loaded by "
                        + ExtensionComponent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );

    }

    public String getComponentXmlSuffix() {
        return componentXmlSuffix;
    }
}
