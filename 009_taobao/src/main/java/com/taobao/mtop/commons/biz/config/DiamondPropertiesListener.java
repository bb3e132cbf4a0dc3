package com.taobao.mtop.commons.biz.config;

import java.io.StringReader;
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
        TrimProperties properties = new TrimProperties();
        if (config != null) {
            properties.load(new StringReader(config));
        }
        processPropertiesConfig(properties);
    }

    /**
     * 去掉值两端空白的Properties
     */
    class TrimProperties extends Properties {

        @Override
        public String getProperty(String key) {
            String value = super.getProperty(key);
            return value == null ? null : value.trim();
        }
    }

}
