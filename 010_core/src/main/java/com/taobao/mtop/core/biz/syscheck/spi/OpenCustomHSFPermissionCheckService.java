/*
 * Checks a request's permission through the open business's own RPC service: the base class builds
 * the client once and builds the request entity on each check, while this subclass only supplies
 * the interface, calls permissionCheck and chooses the error a refusal sets.
 */
package com.taobao.mtop.core.biz.syscheck.spi;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.wireless.mtop.open.Result;
import com.taobao.wireless.mtop.open.domain.RequestEntity;
import com.taobao.wireless.mtop.open.spi.MtopOpenPermissionCheckSPI;

/**
 * Permission by the open business's MtopOpenPermissionCheckSPI service; a refusal is
 * FAIL_SYS_PERMISSION_CHECK_FAILED.
 */
public class OpenCustomHSFPermissionCheckService extends OpenCustomHSFCheckService<MtopOpenPermissionCheckSPI> {

    public OpenCustomHSFPermissionCheckService(String openBiz) throws Exception {
        super(openBiz, MtopOpenPermissionCheckSPI.class);
    }

    @Override
    protected Result check(MtopOpenPermissionCheckSPI spi, RequestEntity requestEntity) {
        return spi.permissionCheck(requestEntity);
    }

    @Override
    protected SysError getCheckFailedError() {
        // Becomes the ret when the service answers null, answers without success, or the call
        // throws.
        return SysError.FAIL_SYS_PERMISSION_CHECK_FAILED;
    }
}
