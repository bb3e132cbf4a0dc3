/*
 * Keeps a per-appkey allow-list of caller IPs and CIDR networks, loaded from Diamond config, for
 * the S2S checker to look up. initConfig registers a listener that hands each pushed config to
 * handleDiamondMessage. That method parses a JSON array of entries, builds each entry's
 * ServerIpACLInfo through parseServerIpACLInfo, and fills a fresh map. The new map replaces the
 * volatile field in one assignment, so getServerIpACLS readers see either the old map or the new
 * one whole. Any parse or validation failure drops the whole update and keeps the previous map.
 */
package com.taobao.mtop.core.biz.syscheck.s2s;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.syscheck.s2s.acl.NetAddressInfo;
import com.taobao.mtop.core.biz.syscheck.s2s.acl.NetAddressUtils;
import com.taobao.mtop.core.biz.syscheck.s2s.acl.ServerIpACLInfo;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * S2S 访问ip白名单控制
 */
public final class S2SACLConfigService {
	
	private static final MtopLogger LOGGER=MtopLoggerFactory.getStartLogger();
	
	/**
	 * Starts empty, so every lookup returns null until a config has loaded; it is replaced as a
	 * whole and never changed in place.
	 */
	private static volatile Map<String, ServerIpACLInfo> serverIPACLs= new HashMap<String, ServerIpACLInfo>();
	
	/**
	 * Returns null for an appkey missing from the last accepted config, which the checker treats
	 * as unauthorized.
	 */
	public static final ServerIpACLInfo getServerIpACLS(String appkey){
		return serverIPACLs.get(appkey);
	}
	
	/**
	 * Registers the listener only when the running app name is "mtop"; otherwise the map stays
	 * empty.
	 */
	public static final void initConfig(){
		if ("mtop".equals(GlobalConfig.CURRENT_APP_NAME)) {
			Diamond.addListener("com.taobao.mtop.s2s.acl",
					DiamondConfigConstant.DIAMOND_GROUP_MTOP,
					new ManagerListener() {

						public Executor getExecutor() {
							return null;
						}

						public void receiveConfigInfo(String config) {
							handleDiamondMessage(config);
						}
					});
		}
	}
	
	/**
	[
	  {
	    "ips":[
	        "203.0.113.2",
	        "203.0.113.3",  
	        "203.0.113.4"
	    ],
	    "appkey":"12345",
	    "cidrIps":[
	        "203.0.113.0/24",   
	        "203.0.113.128/25"
	    ]
	  }
	]
	 * @param config
	 */
	private static void handleDiamondMessage(String config){
		try{
			JSONArray jsonArray=FastJSONUtil.parseJSONArray(config);
            // A config that does not parse to an array is logged, and the current map stays in
            // force.
            if (null==jsonArray) {
            	LOGGER.error("[S2SACLConfigService] config update failed, config:" + config);
                return;
            }
            
            // Built off to the side so a failure partway through never leaves a half-filled map
            // visible to readers.
            Map<String, ServerIpACLInfo> serverIPACLsTmp=new HashMap<String, ServerIpACLInfo>();
            for(int i=0; i<jsonArray.size(); i++){
            	JSONObject serverIpACLJsonItem=jsonArray.getJSONObject(i);
            	String appkey=serverIpACLJsonItem.getString("appkey");
            	
            	JSONArray ipsJSONArray=null;
            	JSONArray cidrIpsJSONArray=null;
            	
            	if(null!=serverIpACLJsonItem.getJSONArray("ips")){
            		ipsJSONArray=serverIpACLJsonItem.getJSONArray("ips");
            	}
            	
            	if(null!=serverIpACLJsonItem.getJSONArray("cidrIps")){
            		cidrIpsJSONArray=serverIpACLJsonItem.getJSONArray("cidrIps");
            	}
            	
            	// A blank appkey throws here, which aborts the whole update, not just this entry.
            	Assert.notBlank(appkey, "appkey can not be null");
            	
            	// Keys are trimmed; if two entries share an appkey, the later one overwrites the
            	// earlier.
            	serverIPACLsTmp.put(appkey.trim(), parseServerIpACLInfo(ipsJSONArray, cidrIpsJSONArray));
            }
            
            // Published only after every entry has parsed and validated.
            serverIPACLs=serverIPACLsTmp;
		}catch(Throwable e){
			// Catches the validation exceptions thrown below as well as parse errors.
			LOGGER.error("[S2SACLConfigService] config update failed, config:" + config,e);
		}
		
	}
	
	/**
	 * Either array may be null; the result must still hold at least one IP or one network.
	 */
	private static final ServerIpACLInfo parseServerIpACLInfo(JSONArray ipsJSONArray, JSONArray cidrIpsJSONArray){
		Set<String> allowedIpList=new HashSet<String>();
		List<NetAddressInfo> allowedNetAddressList=new ArrayList<NetAddressInfo>();
		
		if(null!=ipsJSONArray && ipsJSONArray.size()>0){
			for(int i=0; i<ipsJSONArray.size(); i++){
				String ip=ipsJSONArray.getString(i);
				// Blank IPs are skipped silently, while a malformed one rejects the whole config.
				if(StringUtil.isBlank(ip)){
					continue;
				}
				if(NetAddressUtils.checkIfIpAddressInvalid(ip)){
					throw new IllegalArgumentException("invalid ip, ip:" + ip);
				}
				
				allowedIpList.add(ip.trim());
			}
		}
		
		if(null!=cidrIpsJSONArray && cidrIpsJSONArray.size()>0){
			for(int i=0; i<cidrIpsJSONArray.size(); i++){
				String cidrIp=cidrIpsJSONArray.getString(i);
				if(NetAddressUtils.checkIfCIDRAddressInvalid(cidrIp)){
					throw new IllegalArgumentException("invalid cidrIp, cidrIp:" + cidrIp);
				}
				
				int network=NetAddressUtils.getNetworkFromCidrIp(cidrIp);
				int netmask=NetAddressUtils.getNetMaskFromCidrIp(cidrIp);
				
				allowedNetAddressList.add(new NetAddressInfo(network,netmask));
			}
		}
		
		// An entry whose lists are missing, empty or only blanks fails here and takes the whole
		// config down with it.
		if(LangUtil.isEmpty(allowedIpList)
				&&LangUtil.isEmpty(allowedNetAddressList)){
			throw new IllegalArgumentException("cidrIps and ips can not be both empty");
		}
		
		return new ServerIpACLInfo(allowedIpList, allowedNetAddressList);
	}
	
	private S2SACLConfigService(){
		
	}
	
}
