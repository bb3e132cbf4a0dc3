/*
 * The static helpers init, arrayStr2Set and parseConfig, and the constructor, each throw a
 * RuntimeException as their first and only statement, so no configuration is loaded, converted or
 * parsed and no instance can be made. The message names this class, its class loader and the
 * container expected to load it.
 */
package com.taobao.mtop.api.config;

import java.util.Set;

public class DiamondConfigManager {

    public static void init() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.DiamondConfigManager was loaded by ").append(
                        DiamondConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Returns no Set for any array, so a null array, an empty one or one holding duplicates gives
     * the same exception rather than an empty or deduplicated set.
     */
    public static final Set<String> arrayStr2Set(final String[] str) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.DiamondConfigManager was loaded by ").append(
                        DiamondConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Never returns true or false; the newConfig text is not read, so a caller that tests the
     * boolean result never reaches either branch.
     */
    public static boolean parseConfig(String newConfig) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.DiamondConfigManager was loaded by ").append(
                        DiamondConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Construction fails, so only the static methods can be reached by name, and they throw as
     * well.
     */
    public DiamondConfigManager() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.DiamondConfigManager was loaded by ").append(
                        DiamondConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }
}
