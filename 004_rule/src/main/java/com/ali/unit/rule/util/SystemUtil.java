/*
 * Resolves host settings: the diamond environment named by unit.diamond.ips, read anew on each
 * getSysDiamondEnv call, and the local IPv4 address, found once at class load and cached.
 */
package com.ali.unit.rule.util;

import com.taobao.diamond.client.impl.DiamondEnv;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class SystemUtil {

	/**
	 * 系统变量: 逗号分隔的diamond服务器地址, 设置后路由规则从该diamond环境读取
	 */
	public static final String DIAMOND_IPS_PROPERTY = "unit.diamond.ips";

	private static final String LOCAL_IP = findLocalIp();

	private SystemUtil() {
	}

	/**
	 * 系统变量指定的diamond环境, 未指定时为null(使用默认diamond)
	 */
	public static DiamondEnv getSysDiamondEnv() {
		final String ips = System.getProperty(DIAMOND_IPS_PROPERTY);
		if (StringUtils.isBlank(ips)) {
			return null;
		}
		// Only the whole value is trimmed, so "a, b" gives the entries "a" and " b".
		return new DiamondEnv(ips.trim().split(","));
	}

	/**
	 * 本机IP
	 */
	public static String getLocalIp() {
		return LOCAL_IP;
	}

	/**
	 * 本机名解析出的非回环IPv4; 否则任一网卡上的非回环IPv4; 都没有时为127.0.0.1
	 */
	private static String findLocalIp() {
		try {
			final InetAddress address = InetAddress.getLocalHost();
			if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
				return address.getHostAddress();
			}
		} catch (final Exception e) {
			// try the interfaces
		}
		try {
			final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			// The null check covers a host with no interfaces; the first non-loopback IPv4 address
			// in enumeration order wins.
			while (interfaces != null && interfaces.hasMoreElements()) {
				final Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					final InetAddress address = addresses.nextElement();
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (final Exception e) {
			// fall back to loopback
		}
		return "127.0.0.1";
	}
}
