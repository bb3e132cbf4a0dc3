/*
 * Both entry points, the static init and the constructor, throw a RuntimeException as their only
 * statement, so no setup runs and no instance is ever created. The message is built at the moment
 * of the throw and names this class, the class loader that loaded it, and the container that is
 * expected to load it instead.
 */
package com.taobao.mtop.api.config;

public class ConvergeDomainConfigManager {

    public static void init() {
        // Appending the loader as an Object gives its toString text, and a null loader would
        // append the word null.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.ConvergeDomainConfigManager was loaded by ").append(
                        ConvergeDomainConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    public ConvergeDomainConfigManager() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.ConvergeDomainConfigManager was loaded by ").append(
                        ConvergeDomainConfigManager.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }


}
