package com.taobao.wireless.mtopdc.service;

import com.taobao.wireless.mtopdc.common.DCResult;
import com.taobao.wireless.mtopdc.hsf.HsfService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * API权限服务: permission versions per app and the appKeys allowed per API. API full names are
 * "apiName_version".
 */
public interface MtopApiPermService extends HsfService {

    /**
     * API full name to permission version, for the APIs of the app.
     */
    DCResult<Map<String, Long>> getPermissionVersion(String appName);

    /**
     * API full name to the appKeys allowed to call it, for the APIs given.
     */
    DCResult<Map<String, Set<String>>> getPermissionData(List<String> apiFullNames);
}
