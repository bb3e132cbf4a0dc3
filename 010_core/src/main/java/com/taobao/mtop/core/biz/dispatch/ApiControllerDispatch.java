/*
 * Keeps a static, process-wide registry of ApiController instances and resolves the controller for
 * an incoming request from it. Each entry is keyed by the string CommonUtil.getApiV builds from an
 * API name and a version. The register methods add or replace entries, deRegisterApiController
 * removes one, and the lookup methods read the same ConcurrentHashMap, so registration and
 * dispatch can run on different threads. doDispatchWithDegrade falls back to the "*" version entry
 * when the requested version has none, and checkIfAllowedEntrance then checks a found controller
 * against the request's entrance type.
 */
package com.taobao.mtop.core.biz.dispatch;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.EntranceTypeV2;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.util.CommonUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ApiController分发器.<br>
 * 从所有的ApiController列表中找出与当前请求相关的ApiController<br>
 */
public final class ApiControllerDispatch {	
	//默认版本
	private static final String DEFAULT_API_VERSION = "*";
	
	/**当前api service的所有ApiController*/
	private static Map<String/*apiv*/, ApiController> apiControllerMap = new ConcurrentHashMap<String, ApiController>();
	
	/**
	 * 找到指定接口apiController<br>
	 * @param apiContext 请求上下文
	 * @return Api Controller
	 */
	public static final ApiController doDispatch(ApiContext apiContext){
		// This is an exact lookup: the request's version is used as given, so an unregistered
		// version returns null with no fallback to "*".
		ApiRequest apiRequest = apiContext.getRequest();
		String apiName = apiRequest.getApi();
		String version = apiRequest.getV();
		return apiControllerMap.get(CommonUtil.getApiV(apiName, version));
	}
	
	
	/**
	 * 找到指定接口apiController,如果指定版本不存在接口定义则降级到默认版本<br>
	 * 找不到api定义则返回null<br>
	 *  
	 * @param apiContext 请求上下文
	 * @return Api Controller
	 */
	public static final ApiController doDispatchWithDegrade(ApiContext apiContext){
		final String apiName = apiContext.getRequest().getApi();
		final String reqVersion = apiContext.getRequest().getV();
		String apiVersion = reqVersion;
		// A blank version is treated as a request for the default entry; for example, api "a.b"
		// with version "" is looked up once, under the key for ("a.b", "*").
		if (StringUtil.isBlank(apiVersion)){
			apiVersion = DEFAULT_API_VERSION;
		}
		ApiController apiController = apiControllerMap.get(CommonUtil.getApiV(apiName, apiVersion));
		// The fallback is skipped when the first lookup already used "*", so the same key is never
		// looked up twice; for example, with version "2.0" missing, the key for ("a.b", "*") is
		// tried next, and the result stays null if neither entry exists.
		if (null == apiController && !DEFAULT_API_VERSION.equals(apiVersion)){
		//如果指定版本不存在接口定义则降级到默认版本
			apiController = apiControllerMap.get(CommonUtil.getApiV(apiName, DEFAULT_API_VERSION));
		}
		return apiController;
	}
	
	/**
	 * 校验入口类型
	 * @param apiController
	 * @param apiContext
	 */
	public static final boolean checkIfAllowedEntrance(ApiController apiController, ApiContext apiContext){
		Set<EntranceTypeV2> allowedAccessEntranceTypeV2S = apiController.getAllowedAccessEntranceV2s();
		// A null or empty allowed set means there is no restriction, so every entrance passes.
		if (LangUtil.isEmpty(allowedAccessEntranceTypeV2S)){
			return true;
		}
		// The request's raw entrance value is converted to EntranceType and then mapped to
		// EntranceTypeV2 before the membership test.
		return allowedAccessEntranceTypeV2S.contains(EntranceTypeV2.map(EntranceType.toEnum(apiContext.getRequest().getEntrance())));
	}
	
	
	/**
	 * 批量注册ApiController(重复的Api会被覆盖)
	 * 
	 * @param apiControllerList
	 */
	public final static void registerApiController(List<ApiController> apiControllerList)
																					   {
		// A null or empty list registers nothing.
		if (LangUtil.isEmpty(apiControllerList)) {
			return;
		}
		for (ApiController apiController : apiControllerList) {
			// Each controller is keyed by its own getApiV, so a later controller with the same key
			// replaces the earlier one.
			apiControllerMap.put(apiController.getApiV(), apiController);
		}
	}
	
	/**
	 * 注册ApiController
	 * 
	 * @param controller
	 */
	public final static void registerApiController(ApiController controller){
		if (null == controller){
			return;
		}
		apiControllerMap.put(controller.getApiV(), controller);
	}
	
	
	/**注销指定API接口*/
	public final static void deRegisterApiController(String api, String version){
		// Both the name and the version must be non-blank; otherwise nothing is removed.
		if (StringUtil.isBlank(api) || StringUtil.isBlank(version)){
			return;
		}
		apiControllerMap.remove(CommonUtil.getApiV(api, version));
	}
		
	/**
	 * 获取Mtop接口ApiController
	 * 
	 * @param apiName	接口名字
	 * @param version	接口版本
	 */
	public final static ApiController getApiController(String apiName, String version){
		return apiControllerMap.get(CommonUtil.getApiV(apiName, version));
	}
	
	
	/**获取所有接口ApiController*/
	public final static Map<String/*apiv*/, ApiController> getAllApiController(){
		// Returns a read-only view backed by the live map, so later registrations show through it,
		// but callers cannot change the registry through it.
		return Collections.unmodifiableMap(apiControllerMap);
	}
	
	private ApiControllerDispatch(){}
}
