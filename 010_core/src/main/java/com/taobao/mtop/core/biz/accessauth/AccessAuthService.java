/*
 * Gates an API call on access permission. Native-proxy H5 requests pass without any lookup; every
 * other request is checked by MtopApiPermissionDataService using the controller's apiV and the
 * request's appKey. A refusal stores the unauthorized system error in the invoke result before
 * returning false, so callers only need to check the boolean.
 */
package com.taobao.mtop.core.biz.accessauth;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.core.biz.permission.MtopApiPermissionDataService;

/**
 * 访问权限服务
 * 
 */
public final class AccessAuthService {

    /**
     * 校验访问权限
     * 
     * @param context
     *            API上下文信息
     * @return true: 访问权限校验成功 false : 访问权限校验失败
     */
    public static final boolean checkIfAccessAuthed(ApiContext context) {
        ApiRequest request = context.getRequest();
        if (request.getSdkSupportFeatures().isNativeProxyH5Request()) {
            return true;
        }

        // MTOP API权限校验
        String apiV = context.getController().getApiV();
        String appKey = request.getAppKey();

        boolean isAuthorized2Access = MtopApiPermissionDataService.checkIfAuthorized2Access(apiV, appKey);

        if (!isAuthorized2Access) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_API_UNAUTHORIZED.getErrorRet());
        }

        return isAuthorized2Access;
    }


    /**
     * 私有化构造方法
     */
    private AccessAuthService() {

    }

}
