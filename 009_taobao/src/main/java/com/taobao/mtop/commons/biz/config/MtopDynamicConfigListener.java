package com.taobao.mtop.commons.biz.config;

import com.taobao.diamond.manager.ManagerListenerAdapter;

class MtopDynamicConfigListener extends ManagerListenerAdapter {

    @Override
    public void receiveConfigInfo(String configInfo) {
        // The message names MtopDynamicConfig$1, which is the binary name of an anonymous class
        // inside MtopDynamicConfig, not the name of this class.
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopDynamicConfig$1 was loaded by " + MtopDynamicConfigListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
