/*
 * Pairs a network number with a subnet mask, both held as int, for AppIpACLInfo and
 * ServerIpACLInfo to pass to NetAddressUtils.checkIfIPInNetwork.
 */
package com.taobao.mtop.core.biz.syscheck.s2s.acl;

/**
 * 
 * 网络ip及子网掩码信息
 * 
 *
 */
public class NetAddressInfo {

	/** 网络ip号 */
	private int network;

	/** 子网掩码 */
	private int netmask;

	public NetAddressInfo() {
	}

	public NetAddressInfo(int network, int netmask) {
		this.network = network;
		this.netmask = netmask;
	}

	public int getNetwork() {
		return network;
	}

	public void setNetwork(int network) {
		this.network = network;
	}

	public int getNetmask() {
		return netmask;
	}

	public void setNetmask(int netmask) {
		this.netmask = netmask;
	}

	@Override
	public String toString() {
		// Both values print as signed decimal ints rather than dotted notation, so a mask with its
		// top bit set shows as negative.
		StringBuilder dumpObj = new StringBuilder(80);
		dumpObj.append("NetAddressInfo[network-").append(this.network);
		dumpObj.append(",netmask-").append(this.netmask);
		dumpObj.append("]");

		return dumpObj.toString();
	}

}
