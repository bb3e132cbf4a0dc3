/*
 * Reads configuration items from diamond and keeps them current. Each getDiamondStrAndSetListener
 * call records a Registration, then adds its listener and reads the current value from the active
 * source. That source is the default Diamond client while env is null, and a DiamondEnv otherwise.
 * changeDiamond removes every recorded listener from the old source, swaps env and replays each
 * registration against the new one, so each callback runs again with the new source's value.
 * Registrations are never removed.
 */
package com.ali.unit.rule.util;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.client.impl.DiamondEnv;
import com.taobao.diamond.manager.ManagerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 读取diamond配置并注册监听; 记住每次注册, 切换diamond源时在新源上重新注册并重新读取
 */
public final class DiamondUtil {

	private static final int TIME_OUT = 1500;

	/**
	 * Taken from the unit.diamond.ips property at class load; null selects the static Diamond
	 * client.
	 */
	private static DiamondEnv env = SystemUtil.getSysDiamondEnv();

	private static final List<Registration> registrations = new ArrayList<Registration>();

	private DiamondUtil() {
	}

	/**
	 * 读取结果的回调: 读到的配置(可能为null)交给doProcess, 注册、读取或处理失败交给doException
	 */
	public interface CallBack {
		void doProcess(String config);

		void doException(Exception e);
	}

	/**
	 * 先注册监听, 再读取当前配置交给callBack
	 */
	public static void getDiamondStrAndSetListener(final String dataId, final String group,
			final ManagerListener listener, final CallBack callBack) {
		final Registration registration = new Registration(dataId, group, listener, callBack);
		final DiamondEnv current;
		synchronized (registrations) {
			registrations.add(registration);
			current = env;
		}
		// load runs outside the lock, so a slow read does not hold up other registrations or
		// changeDiamond.
		load(current, registration);
	}

	/**
	 * null、空白或"null"
	 */
	public static boolean isNullStr(final String str) {
		// Example: "  null " is trimmed to "null" and counts, while "NULL" does not, because
		// equals is case-sensitive.
		return StringUtils.isBlank(str) || "null".equals(str.trim());
	}

	/**
	 * 把所有监听从当前diamond源移到newEnv, 并从newEnv重新读取
	 */
	public static void changeDiamond(final DiamondEnv newEnv) {
		final List<Registration> all;
		synchronized (registrations) {
			for (final Registration registration : registrations) {
				// The listener is removed from the same kind of source it was added to.
				if (env == null) {
					Diamond.removeListener(registration.dataId, registration.group, registration.listener);
				} else {
					env.removeListener(registration.dataId, registration.group, registration.listener);
				}
			}
			env = newEnv;
			// The registrations are copied so that the reads from the new source happen after the
			// lock is released.
			all = new ArrayList<Registration>(registrations);
		}
		for (final Registration registration : all) {
			load(newEnv, registration);
		}
	}

	/**
	 * Failures from adding the listener, from reading, or from doProcess itself all reach
	 * doException.
	 */
	private static void load(final DiamondEnv diamondEnv, final Registration registration) {
		try {
			final String config;
			if (diamondEnv == null) {
				Diamond.addListener(registration.dataId, registration.group, registration.listener);
				config = Diamond.getConfig(registration.dataId, registration.group, TIME_OUT);
			} else {
				diamondEnv.addListeners(registration.dataId, registration.group,
						Arrays.asList(new ManagerListener[]{registration.listener}));
				config = diamondEnv.getConfig(registration.dataId, registration.group, TIME_OUT);
			}
			registration.callBack.doProcess(config);
		} catch (final Exception e) {
			registration.callBack.doException(e);
		}
	}

	private static final class Registration {
		private final String dataId;
		private final String group;
		private final ManagerListener listener;
		private final CallBack callBack;

		private Registration(final String dataId, final String group, final ManagerListener listener,
				final CallBack callBack) {
			this.dataId = dataId;
			this.group = group;
			this.listener = listener;
			this.callBack = callBack;
		}
	}
}
