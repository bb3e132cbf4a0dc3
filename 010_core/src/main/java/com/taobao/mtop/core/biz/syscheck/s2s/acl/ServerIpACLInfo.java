/*
 * Holds the server-side IP allow-list as exact address strings and network/mask pairs, and answers
 * whether an address may pass, using the same logic as AppIpACLInfo. A match in the exact set
 * returns at once. Otherwise each non-null NetAddressInfo is tested through NetAddressUtils until
 * one contains the address.
 */
package com.taobao.mtop.core.biz.syscheck.s2s.acl;

import com.taobao.mtop.commons.utils.StringUtil;

import java.util.List;
import java.util.Set;

/**
 * 
 * 服务端ip访问控制信息
 * 
 *
 */
public class ServerIpACLInfo {

	/** 允许访问ip集合 */
	private Set<String> allowedIpSet;

	/** 允许访问的网络ip列表 */
	private List<NetAddressInfo> allowedNetAddressList;

	public ServerIpACLInfo() {
	}

	public ServerIpACLInfo(Set<String> allowedIpSet,
			List<NetAddressInfo> allowedNetAddressList) {
		this.allowedIpSet = allowedIpSet;
		this.allowedNetAddressList = allowedNetAddressList;
	}

	public Set<String> getAllowedIpSet() {
		return allowedIpSet;
	}

	public void setAllowedIpSet(Set<String> allowedIpSet) {
		this.allowedIpSet = allowedIpSet;
	}

	public List<NetAddressInfo> getAllowedNetAddressList() {
		return allowedNetAddressList;
	}

	public void setAllowedNetAddressList(
			List<NetAddressInfo> allowedNetAddressList) {
		this.allowedNetAddressList = allowedNetAddressList;
	}

	/**
	 * 
	 * ip是否允许访问
	 * 
	 * @param ip
	 * @return
	 */
	public boolean isAllowedtoVisit(String ip) {
		if (StringUtil.isBlank(ip)) {
			return false;
		}

		// An empty or null set falls through to the network scan; trimming applies only to this
		// lookup.
		if (null != this.allowedIpSet && this.allowedIpSet.size() > 0) {
			if (this.allowedIpSet.contains(ip.trim())) {
				return true;
			}
		}

		if (null != this.allowedNetAddressList
				&& this.allowedNetAddressList.size() > 0) {
			for (NetAddressInfo netAddressInfo : this.allowedNetAddressList) {
				// Null entries are skipped so that one bad element doesn't end the scan.
				if (null == netAddressInfo) {
					continue;
				}

				if (NetAddressUtils.checkIfIPInNetwork(ip,
						netAddressInfo.getNetwork(),
						netAddressInfo.getNetmask())) {
					return true;
				}
			}
		}

		return false;
	}

}
