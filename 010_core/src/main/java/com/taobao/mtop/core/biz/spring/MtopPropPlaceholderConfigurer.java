/*
 * Loads a properties set from the Diamond config "com.taobao.mtop.dependencyconfig" once, when the
 * class is initialised, and registers a listener so that later pushes replace it. Spring's
 * placeholder resolution reads these values through the overridden mergeProperties. When the
 * Diamond set is empty, it falls back to the normally merged locations and properties.
 */
package com.taobao.mtop.core.biz.spring;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class MtopPropPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
	/**
	 * handleDiamondMessage replaces this as a whole reference and never modifies it in place.
	 */
	private static Properties mtopProperties = new Properties();
	private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

	/** 
	 * 加载diamond配置并注册diamond监听器
	 */
	static {
		String config = null;
		try {
			config = Diamond.getConfig("com.taobao.mtop.dependencyconfig", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
				DiamondConfigConstant.DIAMOND_TIMEOUT);
			handleDiamondMessage(config);
		} catch (Exception e) {
			LOGGER.error("[MtopPropPlaceholderConfigurer] update config failed, config:" + config, e);
		}
		// The listener is registered even when the initial fetch or parse failed, so a later push
		// can still fill the properties.
		Diamond.addListener("com.taobao.mtop.dependencyconfig", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
			public Executor getExecutor() {
				return null;
			}

			public void receiveConfigInfo(String config) {
				handleDiamondMessage(config);
			}
		});
	}

	/** 
	 * @see org.springframework.beans.factory.config.PropertyPlaceholderConfigurer#mergeProperties()
	 */
	@Override
	protected Properties mergeProperties() throws IOException {
		// An empty set, for example after a failed or blank load, makes Spring use its usual
		// merged properties instead.
		if (mtopProperties.size() <= 0) {
			return super.mergeProperties();
		}
		return mtopProperties;
	}
	
	/** 
	 * 处理diamond推送的配置数据
	 */
	private static final void handleDiamondMessage(String config) {
		// The payload is parsed into a fresh object, and the reference is swapped only on success.
		// A malformed payload is logged and leaves the previously loaded properties in use.
		Properties mtopPropertiesTmp = new Properties();
		try {
			mtopPropertiesTmp.load(new StringReader(config));
			mtopProperties = mtopPropertiesTmp;
			LOGGER.info("[MtopPropPlaceholderConfigurer] update success, config:" + config);
		} catch (Exception e) {
			LOGGER.error("[MtopPropPlaceholderConfigurer] update failed, config:" + config, e);
		}
	}
}
