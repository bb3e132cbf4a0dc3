/*
 * Provides the hook that runs after API metadata sync. Only when the configuration client's app
 * name equals "mtop", ignoring case, does it hand the reader on to set up internal API permission
 * data.
 */
package com.taobao.mtop.core.init;

import com.taobao.diamond.client.impl.ServerHttpAgent;
import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.ApiDataInitializingService;
import com.taobao.mtop.commons.utils.StringUtil;

public class MtopServerApiDataInitAfterService implements ApiDataInitializingService {
	@Override
	public void afterApiDataSync(ApiComponentReaderAdapter apiComponentReader) {
		
		// For any other app name the hook does nothing.
		if(StringUtil.isEqualsIgnoreCase("mtop", ServerHttpAgent.appName)) {
			//初始化Mtop内部API权限信息
			ApiPermissionDataInitialization.initYogurtMtopApiPermission(apiComponentReader);
		}
		
	}
}
