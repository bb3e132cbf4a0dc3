/*
 * Holds, in one process-wide instance, at most one replacement SysChecker per BizCheckType, which
 * other checkers look up at check time. SessionSysChecker, for example, defers to the one
 * registered for SESSION.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于扩展原则，提供业务方来扩展的系统检查的服务
 *
 */
public class SysCheckerExtensionService {

	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	private static final SysCheckerExtensionService INSTANCE = new SysCheckerExtensionService();

	/**
	 * Keyed by the enum constant's name, so the String passed to register and the enum passed to
	 * get refer to the same entry.
	 */
	private ConcurrentHashMap<String, SysChecker> extensionSysChecker = new ConcurrentHashMap<String, SysChecker>();

	private SysCheckerExtensionService() {

	}

	public static SysCheckerExtensionService getInstance() {
		return INSTANCE;
	}

	/**
	 * 根据{@link com.taobao.mtop.core.biz.syscheck.SysCheckerExtensionService.BizCheckType }获取对应的系统检测器
	 * @param bizCheckerType  检测类型
	 * @return {@link SysChecker}
	 */
	public SysChecker getExtensionSysChecker(BizCheckType bizCheckerType) {
		// Returns null when nothing was registered for the type, letting the caller fall back to
		// its own check.
		return extensionSysChecker.get(bizCheckerType.name());
	}

	/**
	 * 注册新的系统检测类，其中bizCheckerType对应每一个业务层的检测，sysChecker则为实现了{@link SysChecker}
	 * 如：业务方需要加入新的登录态的检测器，可以通过该方法注册，会覆盖系统默认的{@link SessionSysChecker}
	 * 注意，注册的系统检测器将全局生效！！！
	 * @param bizCheckerType 检测类型
	 * @param sysChecker 实现类
	 * @return 是否成功
     */
	public boolean registerExtensionSysChecker(String bizCheckerType, SysChecker sysChecker) {
		// A name that is not an exact constant, such as "session", makes valueOf throw
		// IllegalArgumentException before the null test is reached.
		if (StringUtil.isBlank(bizCheckerType)
				|| BizCheckType.valueOf(bizCheckerType) == null
				|| sysChecker == null) {
			LOGGER.info("SysCheckerExtensionService.registerExtensionSysChecker failed, the bizCheckerType or sysChecker is null");
			return false;
		}
		// putIfAbsent keeps the first checker. A second registration for the same type returns
		// false and leaves the earlier checker in place.
		boolean result = extensionSysChecker.putIfAbsent(bizCheckerType, sysChecker) == null;
		LOGGER.info("SysCheckerExtensionService.registerExtensionSysChecker: [%s], bizCheckerType:[%s]----->[%s]",
				result ? "success" : "failed", bizCheckerType, sysChecker.getClass());
		return result;
	}

	public enum BizCheckType {
		SESSION("会话检查"), PASS_TOKEN("passToken");
		private String desc;

		private BizCheckType(String desc) {
			this.desc = desc;
		}

		public String getDesc() {
			return desc;
		}
	}

}
