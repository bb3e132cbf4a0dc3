/*
 * Adapts the base listener to properties text: processConfig wraps the pushed string in the utils
 * TrimProperties and passes it to processPropertiesConfig.
 */
package com.taobao.mtop.commons.biz.config;

import java.util.Properties;

/**
 * DiamondPropertiesListener，方便处理properties文件的listener
 */
public abstract class DiamondPropertiesListener extends DiamondConfigBaseListener {

    public DiamondPropertiesListener() {
    }

    /**
     * 处理properites类型的config
     * 
     * @param properties
     */
    public abstract void processPropertiesConfig(Properties properties);

    @Override
    public void processConfig(String config) throws Exception {
        processPropertiesConfig(new com.taobao.mtop.commons.biz.utils.TrimProperties(config));
    }

    /**
     * This nested TrimProperties is not the one processConfig builds; its getProperty always
     * throws a RuntimeException that names its class loader.
     */
    class TrimProperties extends Properties {

        @Override
        public String getProperty(String key) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondPropertiesListener$TrimProperties was loaded by " + TrimProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

}
