/*
 * Forwards every pushed config string to MtopDynamicConfig.refresh, with no skip for unchanged
 * content.
 */
package com.taobao.mtop.commons.biz.config;

import com.taobao.diamond.manager.ManagerListenerAdapter;

class MtopDynamicConfigListener extends ManagerListenerAdapter {

    @Override
    public void receiveConfigInfo(String configInfo) {
        MtopDynamicConfig.getInstance().refresh(configInfo);
    }

}
