/*
 * Writes security fields u, ut, si and sp into the EagleEye user data of the current call. This
 * happens only when the request has a WAP session with a positive user id and the API passes a
 * configurable filter. The filter is two static fields, a match strategy and a map from lowercased
 * api to versions, which handleDiamondConfig rebuilds from properties text pushed through the
 * listener that initConfig registers. Until a valid config arrives the strategy is MATCH_NONE, so
 * nothing is written.
 */
package com.taobao.mtop.core.biz.security;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.eagleeye.EagleEye;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * EagleEye User Data 安全风控数据 部分信息输出Service类 <br>
 * PS：对于上述安全风控数据，通过EagleEye u,ut,si,sp 字段输出 <br>
 * 具体逻辑：<br>
 * 1.仅存在wap session且可以取到userId时输出 <br>
 * 2.u,ut,si,sp 输出逻辑权限通过diamond(com.taobao.mtop.security.eagleeye)配置开关 <br>
 * 3.开关配置目前支持 match_api,match_api_v,match_all,match_none 四种
 * 
 *
 */
public class EagleEyeContextSecurityService {

	/**
	 * Maps each lowercased api name to its configured versions; a config update swaps in a new map
	 * instead of editing this one.
	 */
	private static Map<String, Set<String>>	apiAndVersions	= new HashMap<String, Set<String>>(64);
	private static MATCH_STRATEGY	matchStartegy	= MATCH_STRATEGY.MATCH_NONE;

	private static final MtopLogger			LOGGER			= MtopLoggerFactory
			.getStartLogger();

	enum MATCH_STRATEGY {
		// 匹配到api
		MATCH_API,
		// 匹配到api/v
		MATCH_API_V,
		// 所有api都需要
		MATCH_ALL,
		// 所有应用都不需要
		MATCH_NONE

	}

	/**
	 * 
	 * 将安全风控数据输出到EagleEye context中(u,ut,si,sp)
	 * 
	 * @param context
	 */
	public static final void putSecurityContext(ApiContext context) {
		ApiRequest request = null;
		// no context no request
		if (null == context || null == (request = context.getRequest())) {
			return;
		}

		// 没有wap session
		if (null == request.getWapSession()) {
			return;
		}

		// 没有userId
		long userId = request.getWapSession().getUserNumId();
		// A non-positive user id counts as no logged-in user, so no data is written.
		if (userId <= 0) {
			return;
		}

		// 不需要
		if (!checkIfPutSecurityData2EagleEyeContext(request.getApi(),
				request.getV())) {
			return;
		}

		// Any failure inside EagleEye is logged and swallowed, so request handling continues.
		try {
			// EagleEye 自定义部分信息埋点
			EagleEye.putUserData("u", String.valueOf(userId));
			// ut prefers the x-umt header, then the request utdid, then an empty string.
			EagleEye.putUserData("ut", getUmidTokenOrUtdid(context));
			EagleEye.putUserData("si", request.getIp());
			// xrealPort
			EagleEye.putUserData("sp", String.valueOf(request.getxRealPort()));
		} catch (Throwable t) {
			LOGGER.error(
					"[EagleEyeContextSecurityService] putUserData failed", t);
		}

		return;
	}

    /**
     * init config from diamond
     */
    public static final void initConfig() {
        Diamond.addListener("com.taobao.mtop.security.eagleeye", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
                        new ManagerListenerAdapter() {
                            public void receiveConfigInfo(String config) {
                                handleDiamondConfig(config);
                            }
                });
    }

	/**
	 * handleDiamondConfig,格式如下 <br>
	 * match_startegy=match_all 或者 match_startegy=match_api <br>
	 * apis=api_v1,api_v2,api_v3
	 * 
	 * @param config
	 */
	public static final void handleDiamondConfig(String config) {
		Properties properties = new Properties();
		try {
			properties.load(new StringReader(config));
		} catch (IOException e) {
			LOGGER.error(
					"[EagleEyeContextSecurityService] update failed, config:"
							+ config, e);
			return;
		}
		try {
			String matchStartegyStr = properties
					.getProperty("match_startegy");
			Assert.notBlank(matchStartegyStr, "match_startegy can not be blank");
			// match_startegy is required and matched case-insensitively, so "match_api_v" selects
			// MATCH_API_V. A blank or unknown value throws, the exception is caught below, and the
			// old settings stay.
			MATCH_STRATEGY matchStartegyTmp = MATCH_STRATEGY.valueOf(matchStartegyStr.trim().toUpperCase());

			String apisStr = properties.getProperty("apis");
			Map<String, Set<String>> apiAndVersionsTmp = new HashMap<String, Set<String>>(64);
			if (StringUtil.isNotBlank(apisStr)) {
				Set<String> apiVs = ConfigParseUtil.convert2Set(apisStr, ",");
				for (String apiV : apiVs) {
					if (StringUtil.isBlank(apiV))
						continue;

					// Each entry must be api_version with exactly one underscore: mtop.a.b_1.0
					// gives api mtop.a.b and version 1.0. An api containing an underscore fails
					// the assertion and aborts the whole update.
					String[] apiVArray = apiV.split("_");
					Assert
							.isTrue(2 == apiVArray.length,
									"invalid api_v format");
					String api = apiVArray[0].trim().toLowerCase();
					String v = apiVArray[1].trim();
					Set<String> versions = apiAndVersionsTmp.get(api);
					if (LangUtil.isEmpty(versions)) {
						versions = new HashSet<String>();
						apiAndVersionsTmp.put(api, versions);
					}
					versions.add(v);
				}
			}
			// Both fields are replaced only after every entry has parsed, so a bad entry leaves
			// the previous strategy and map untouched.
			matchStartegy = matchStartegyTmp;
			apiAndVersions = apiAndVersionsTmp;
			
			LOGGER.info("[EagleEyeContextSecurityService] update success, config:" + config +
                            ", apiAndVersions:" + FastJSONUtil.toJSONString(apiAndVersions)+ ", matchStartegy:" + FastJSONUtil.toJSONString(matchStartegy));

		} catch (Exception e) {
			LOGGER.error(
                            "[EagleEyeContextSecurityService] update failed, config:"
					+ config, e);
		}

	}

	/**
	 * 判断是否需要将安全风控信息输出到eagleeye(u,ut,si,sp等)
	 * 
	 * @param api
	 * @param v
	 * @return
	 */
	public static boolean checkIfPutSecurityData2EagleEyeContext(String api,
			String v) {
		// 未配置或者参数check
		if (null == matchStartegy || StringUtil.isBlank(api)
				|| StringUtil.isBlank(v)) {
			return false;
		}

		switch (matchStartegy) {
		case MATCH_NONE:// hit none
			return false;
		case MATCH_ALL: // hit all
			return true;
		case MATCH_API: { // hit api
			Set<String> matchApiVersions = apiAndVersions
					.get(api.toLowerCase());
			// MATCH_API only needs the lowercased api to have at least one configured version and
			// ignores v. With apis=mtop.a_1.0, mtop.a at version 2.0 passes here but fails
			// MATCH_API_V below, which needs the exact version string.
			return null != matchApiVersions && !matchApiVersions.isEmpty();
		}
		case MATCH_API_V: { // hit api/v
			Set<String> matchApiVVersions = apiAndVersions.get(api.toLowerCase());
			return null != matchApiVVersions && matchApiVVersions.contains(v);
		}
		default:
			return false;
		}
	}
	
	/**
	 * 
	 * @return
	 */
	public static Map<String, Set<String>> getApiAndVersions() {
		// Returns the live map rather than a copy; a config update replaces the field with a
		// different map.
		return apiAndVersions;
	}
	
	/**
	 * get ut or utdid
	 * 
	 * @param context
	 * @return
	 */
	private static final String getUmidTokenOrUtdid(ApiContext context) {
        //get x-umt from header
        String xUmt = context.getMtopRequest().getHeader("x-umt");
        
        //x-umt is not blank， return x-umt
        if (StringUtil.isNotBlank(xUmt)) {
            return xUmt;
        }
        
        //get utdid
        String utdid = context.getRequest().getUtdid();//utdid
        
        //utdid is not null，return utdid
        return StringUtil.defaultIfBlank(utdid, "");
    }

}
