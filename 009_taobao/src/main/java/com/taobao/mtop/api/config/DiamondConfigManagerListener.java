/*
 * Extends the imported ManagerListenerAdapter and overrides only receiveConfigInfo, which throws a
 * RuntimeException naming DiamondConfigManager$1 and this class's loader, so pushed configuration
 * text is never parsed.
 */
package com.taobao.mtop.api.config;

import com.taobao.diamond.manager.ManagerListenerAdapter;

final class DiamondConfigManagerListener extends ManagerListenerAdapter {

    /**
     * Whatever configInfo arrives, null included, the throw happens before it is read.
     */
    @Override
    public void receiveConfigInfo(String configInfo) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.DiamondConfigManager$1 was loaded by ").append(
                        DiamondConfigManagerListener.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }
}
