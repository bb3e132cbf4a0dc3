package com.taobao.mtop.core.biz.syscheck.s2s.acl;

/**
 * IPv4 addresses and CIDR networks ("203.0.113.0/24") as ints: the four octets big-endian, the
 * netmask with its prefix length of leading one bits.
 */
public final class NetAddressUtils {

	private NetAddressUtils() {
	}

	/**
	 * True unless the text (trimmed) is a dotted-quad IPv4 address with octets 0..255.
	 */
	public static boolean checkIfIpAddressInvalid(String ip) {
		return parseIp(ip) == null;
	}

	/**
	 * True unless the text (trimmed) is "address/prefix" with a valid address and a prefix 0..32.
	 */
	public static boolean checkIfCIDRAddressInvalid(String cidrIp) {
		if (cidrIp == null) {
			return true;
		}
		String[] parts = cidrIp.trim().split("/", -1);
		return parts.length != 2 || parseIp(parts[0]) == null || parsePrefix(parts[1]) < 0;
	}

	/**
	 * The network of a valid CIDR address: its address with the host bits cleared.
	 */
	public static int getNetworkFromCidrIp(String cidrIp) {
		String[] parts = cidrIp.trim().split("/", -1);
		return parseIp(parts[0]) & getNetMaskFromCidrIp(cidrIp);
	}

	/**
	 * The netmask of a valid CIDR address, e.g. 0xFFFFFF00 for "/24" and 0 for "/0".
	 */
	public static int getNetMaskFromCidrIp(String cidrIp) {
		int prefix = parsePrefix(cidrIp.trim().split("/", -1)[1]);
		return prefix == 0 ? 0 : -1 << (32 - prefix);
	}

	/**
	 * True when the ip (trimmed) is a valid address inside the network.
	 */
	public static boolean checkIfIPInNetwork(String ip, int network, int netmask) {
		Integer address = parseIp(ip);
		return address != null && (address & netmask) == (network & netmask);
	}

	private static Integer parseIp(String ip) {
		if (ip == null) {
			return null;
		}
		String[] octets = ip.trim().split("\\.", -1);
		if (octets.length != 4) {
			return null;
		}
		int address = 0;
		for (String octet : octets) {
			int value = parseNumber(octet, 255);
			if (value < 0) {
				return null;
			}
			address = (address << 8) | value;
		}
		return address;
	}

	private static int parsePrefix(String prefix) {
		return parseNumber(prefix.trim(), 32);
	}

	/** The decimal number 0..max of one to three digits, or -1. */
	private static int parseNumber(String text, int max) {
		if (text.length() == 0 || text.length() > 3) {
			return -1;
		}
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isDigit(text.charAt(i)) || text.charAt(i) > '9') {
				return -1;
			}
		}
		int value = Integer.parseInt(text);
		return value > max ? -1 : value;
	}
}
