/*
 * Supplies the session plugin with settings read from the Diamond configuration client and keeps
 * them current through listeners. init must be called to load anything. It reads the session key
 * once, registers a listener for later pushes, and then does the same for an app-specific key that
 * holds the Tair concurrency threshold. Pushes arrive on listener callbacks while request threads
 * read the getters, so every mutable field is volatile. Until a config is parsed successfully the
 * defaults apply: group "online_new", openTbpass true, and both URL and domain sets null.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;
import com.taobao.session.comm.ThreadConfig;
import com.taobao.session.comm.plugin.SessionPluginContext;
import com.taobao.session.store.TairManagerFactory;

import java.io.StringReader;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 用于封装Session接入层需要的配置信息
 *
 */
public final class MtopSessionPluginContext implements SessionPluginContext {

	private volatile String diamondGroup = "online_new";

	/**
	 * Stays null until handleDiamondMessage succeeds at least once, so callers of
	 * getNativeRequestUrls must allow for null.
	 */
	private volatile Set<String> nativeRequestUrls;

	private volatile boolean openTbpass = true;

	private volatile Set<String> tbpassDomains;

	private void setDiamondGroup(String diamondGroup) {
		this.diamondGroup = diamondGroup;
	}

	private void setNativeRequestUrls(Set<String> nativeRequestUrls) {
		this.nativeRequestUrls = nativeRequestUrls;
	}

	private void setTbpassDomains(Set<String> tbpassDomains) {
		this.tbpassDomains = tbpassDomains;
	}

	private void setOpenTbpass(boolean openTbpass) {
		this.openTbpass = openTbpass;
	}

	@Override
	public String getDiamondGroup() {
		return diamondGroup;
	}

	@Override
	public Set<String> getNativeRequestUrls() {
		return nativeRequestUrls;
	}

	@Override
	public boolean isOpenTbpass() {
		return openTbpass;
	}

	@Override
	public Set<String> getTbpassDomains() {
		return tbpassDomains;
	}

	@Override
	public Set<String> getExcludeTbpassDomains() {
		// Each call returns a new empty set, so no domains are ever excluded and callers may
		// change the result freely.
		return new HashSet<String>(0);
	}
	
	@Override
	public String getDiamondEnv() {
		return null;
	}
	
	@Override
	public ThreadConfig getThreadConfig() {
		return null;
	}


	/**
	 * The initial read and the listener registration are separate. A failed first read is only
	 * logged, and settings stay at their defaults until a later push parses cleanly.
	 */
	public void init() {
		String config = null;
		try {
			config = Diamond.getConfig("com.taobao.mtop.session",
					DiamondConfigConstant.DIAMOND_GROUP_MTOP, DiamondConfigConstant.DIAMOND_TIMEOUT);
			handleDiamondMessage(config);
		} catch (Exception e) {
			LOGGER.error("[MtopSessionPluginContext] init config failed, config:" + config, e);
		}
		// Registered after the initial read, so a change pushed between the two calls is not
		// delivered through this listener.
		Diamond.addListener("com.taobao.mtop.session",DiamondConfigConstant.DIAMOND_GROUP_MTOP,
				new ManagerListener() {
					public void receiveConfigInfo(final String configInfo) {
						handleDiamondMessage(configInfo);
					}
					public Executor getExecutor(){
						return null;
					}
				});
		// Runs even when the first config read failed, so the threshold listener is always set up
		// once init is called.
		registerSessionTairThresholdListener();
	}

	private void registerSessionTairThresholdListener(){
		// MessageFormat puts the current application name into the key; for an app named "demo"
		// the key becomes "com.taobao.mtop.decent.demo.session.tair".
		String dataId = MessageFormat.format("com.taobao.mtop.decent.{0}.session.tair", GlobalConfig.CURRENT_APP_NAME);
		String configInfo = null;
		try {
			configInfo = Diamond.getConfig(dataId,
					DiamondConfigConstant.DIAMOND_GROUP_MTOP
					, DiamondConfigConstant.DIAMOND_TIMEOUT);
			parseTairCountValve(configInfo);
		} catch (Exception e) {
			LOGGER.error("[MtopSessionPluginContext] init registerSessionTairThresholdListener failed", e);
		}
		Diamond.addListener(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListenerAdapter() {
			public void receiveConfigInfo(final String configInfo) {
				parseTairCountValve(configInfo);
			}
		});
	}

	/*
	 * 当请求触发tair并发阀值时,获取Tair的请求降级
	 */
	private volatile int tairCountValve = 200;

	/**
	 * Reads the concurrent_threshold property. Blank input or a missing or blank property changes
	 * nothing. A value of zero or less, such as "0" or "-5", is logged and ignored. A non-numeric
	 * value throws NumberFormatException, which is caught and logged, so the previous threshold
	 * stays.
	 */
	private void parseTairCountValve(String configInfo){
		try {
			if(StringUtil.isBlank(configInfo)){return;}
			LOGGER.info("TaobaoSessionService receive config:\n" + configInfo);
			Properties properties = new TrimProperties(configInfo);
			String strThreshold = properties.getProperty("concurrent_threshold");
			if(StringUtil.isNotBlank(strThreshold)){
				int configValue = Integer.parseInt(strThreshold);
				if(configValue > 0){
					// The value is stored here for getTairCountValve and also pushed into
					// TairManagerFactory; only a positive value reaches either place. For example,
					// "concurrent_threshold=300" sets both to 300.
					this.tairCountValve = configValue;
					TairManagerFactory.setTairCountValve(configValue);
					LOGGER.info("TaobaoSessionService update tair concurrent threshold success,configValue:[%d]",configValue);
				}else{
					LOGGER.info("TaobaoSessionService update tair concurrent threshold failed,illegal configValue:[%s]",configValue);
				}
			}
		} catch (Exception e) {
			LOGGER.error("TaobaoSessionService config process failed", e);
		}
	}

	/**
	 * Returns 200 until a positive threshold has been parsed.
	 */
	public int getTairCountValve() {
		return tairCountValve;
	}
	/*
	 * 接收diamond的配置信息，包括 openTbpass=true/false;
	 * diamondGroup=&lt;开关值的名字&gt;
	 * nativeRequestUrls=&lt;源请求URL，多个以分号;分隔&gt;
	 * tbpassDomains=&lt;TbPass域名，多个以分号;分隔&gt;
	 */
	private void handleDiamondMessage(String config) {
		// Every value is parsed into locals before any setter runs. An exception at any step,
		// including a null config failing inside Properties.load, is caught and logged and leaves
		// all four settings as they were.
		try {
			Properties properties = new Properties();
			properties.load(new StringReader(config));
			String openTbpassStr = properties.getProperty("openTbpass");
			String nativeRequestUrlsStr = properties.getProperty("nativeRequestUrls");
			String tbpassDomainsStr = properties.getProperty("tbpassDomains");
			String diamondGroupStr = properties.getProperty("diamondGroup");

			Assert.notBlank(openTbpassStr, "openTbpass can not be blank");
			Assert.notBlank(nativeRequestUrlsStr, "nativeRequestUrls can not be blank");
			Assert.notBlank(tbpassDomainsStr, "tbpassDomains can not be blank");
			Assert.notBlank(diamondGroupStr, "diamondGroup can not be blank");
			// Boolean.valueOf returns true only for "true" in any letter case, so a typo such as
			// "yes" turns the switch off rather than failing.
			boolean openTbpassTmp = Boolean.valueOf(openTbpassStr.trim());
			String diamondGroupTmp = diamondGroupStr.trim();
			// Lists in this config are separated by semicolons, unlike
			// MtopSessionUtil.convert2Set, which splits on commas.
			Set<String> tbpassDomainsTmp = ConfigParseUtil.convert2Set(tbpassDomainsStr, ";");
			Set<String> nativeRequestUrlsTmp = ConfigParseUtil.convert2Set(nativeRequestUrlsStr, ";");

			// The four fields are published one after another, not as a single swap, so a reader
			// running at the same moment may see a mix of old and new values.
			setOpenTbpass(openTbpassTmp);
			setDiamondGroup(diamondGroupTmp);
			setNativeRequestUrls(nativeRequestUrlsTmp);
			setTbpassDomains(tbpassDomainsTmp);
			LOGGER.error("[MtopSessionPluginContext] update config, config:" + config + ", openTbpass:" + openTbpass
					+ ", diamondGroup:" + diamondGroup + ", tbpassDomains:" + FastJSONUtil.toJSONString(tbpassDomains)
					+ ", nativeRequestUrls:" + FastJSONUtil.toJSONString(nativeRequestUrls));
		} catch (Exception e) {
			LOGGER.error("[MtopSessionPluginContext] update config failed, config:" + config, e);
		}
	}

	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

}
