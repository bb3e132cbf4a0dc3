/*
 * Holds an app's IP allow-list, made of exact address strings and network/mask pairs, and decides
 * whether a caller's address may pass. isAllowedtoVisit checks the exact set first and then scans
 * the network list through NetAddressUtils, so either source alone can admit an address. When both
 * are empty or null, nothing is admitted.
 */
package com.taobao.mtop.core.biz.syscheck.s2s.acl;

import com.taobao.mtop.commons.utils.StringUtil;

import java.util.List;
import java.util.Set;

/**
 * 
 * app ip访问控制信息
 * 
 *
 */
public class AppIpACLInfo {
    
    /** 允许访问ip集合*/
    private Set<String>  allowedIpSet;
    
    /** 允许访问的网络ip列表*/
    private List<NetAddressInfo> allowedNetAddressList;

    public AppIpACLInfo(){    	
    }
    
    public AppIpACLInfo(Set<String> allowedIpSet,
			List<NetAddressInfo> allowedNetAddressList){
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
	public boolean isAllowedtoVisit(String ip){
		// A blank or null address is refused before either list is consulted.
		if(StringUtil.isBlank(ip)){
			return false;
		}
		
		// Surrounding whitespace is trimmed for this set lookup only; the network check below
		// receives ip unchanged.
		if(null != this.allowedIpSet && this.allowedIpSet.size() > 0){
			if(this.allowedIpSet.contains(ip.trim())){
				return true;
			}
		}
		
		if(null != this.allowedNetAddressList && this.allowedNetAddressList.size() > 0){
			for(NetAddressInfo netAddressInfo : this.allowedNetAddressList){
				if(null == netAddressInfo){
					continue;
				}
				
				if(NetAddressUtils.checkIfIPInNetwork(ip, netAddressInfo.getNetwork(), netAddressInfo.getNetmask())){
					return true;
				}
			}
		}
		
		return false;
	}
    
	
}
