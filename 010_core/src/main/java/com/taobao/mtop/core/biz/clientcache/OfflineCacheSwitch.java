/*
 * Offline-cache switch; ClientCacheConfigService stores its lowercase string, "on" or "off", in
 * ClientCacheConfig and uses OFF when unset.
 */
package com.taobao.mtop.core.biz.clientcache;

/**
 * 离线缓存开关
 * 
 */
public enum OfflineCacheSwitch {
	
	ON("on"),OFF("off");
	
	private String offlineSwitch;
	
	public String getOfflineSwitch() {
		return offlineSwitch;
	}

	public void setOfflineSwitch(String offlineSwitch) {
		this.offlineSwitch = offlineSwitch;
	}
	
	private OfflineCacheSwitch (String offlineSwitch){
		this.offlineSwitch =  offlineSwitch;
	}
}
