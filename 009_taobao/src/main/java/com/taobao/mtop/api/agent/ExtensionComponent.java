package com.taobao.mtop.api.agent;

import java.util.List;
import java.util.Set;

/**
 * The lone semicolon ends an empty constant list, so values() returns an empty array and no
 * instance of this enum can exist.
 */
public enum ExtensionComponent {
    ;


    /**
     * Throws for every code, null included, without reading it; the message names the class loader
     * that loaded this class.
     */
    public static ExtensionComponent get(String code) {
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

    /**
     * The set is never read, so an empty, null or full set all end in the same exception instead
     * of a list.
     */
    public static List<ExtensionComponent> getEnableComponent(Set<ExtensionComponent> disableComponents) {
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

    /**
     * Throws for any list, so callers never get a true or false answer here.
     */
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

    /**
     * Needs an instance, and an enum with no constants has none to call it on.
     */
    public String getComponentXmlSuffix() {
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
}
