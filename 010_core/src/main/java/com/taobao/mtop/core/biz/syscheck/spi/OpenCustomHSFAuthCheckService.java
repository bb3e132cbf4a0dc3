/*
 * Authenticates a request through the open business's own RPC service: the base class builds the
 * client once and builds the request entity on each check, while this subclass only supplies the
 * interface, calls authCheck and chooses the error a refusal sets.
 */
package com.taobao.mtop.core.biz.syscheck.spi;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.wireless.mtop.open.Result;
import com.taobao.wireless.mtop.open.domain.RequestEntity;
import com.taobao.wireless.mtop.open.spi.MtopOpenAuthCheckSPI;

/**
 * Authentication by the open business's MtopOpenAuthCheckSPI service; a refusal is
 * FAIL_SYS_AUTH_CHECK_FAILED.
 */
public class OpenCustomHSFAuthCheckService extends OpenCustomHSFCheckService<MtopOpenAuthCheckSPI> {

    /**
     * The client is built here against service version "1.0.0." followed by openBiz, and any
     * exception from that setup reaches the caller.
     */
    public OpenCustomHSFAuthCheckService(String openBiz) throws Exception {
        super(openBiz, MtopOpenAuthCheckSPI.class);
    }

    @Override
    protected Result check(MtopOpenAuthCheckSPI spi, RequestEntity requestEntity) {
        return spi.authCheck(requestEntity);
    }

    @Override
    protected SysError getCheckFailedError() {
        return SysError.FAIL_SYS_AUTH_CHECK_FAILED;
    }
}
