/*
 * Routes the H5 sign check by protocol version. Requests whose mtop protocol version is exactly
 * "2.0" go to the v2 checker, and all others go to the original checker. Both checkers are set
 * through setters.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

/**
 * the manager of h5 sign check
 */
public class H5SignManager implements SysChecker {
    private H5SignSysChecker   h5SignSysChecker;
    private H5v2SignSysChecker h5v2SignSysChecker;

    public boolean doSysCheck(ApiContext context) {
        // The match is an exact string match, so a null or any other version falls back to the
        // first-version checker.
        if ("2.0".equals(context.getRequest().getMtopProtocolVersion())) {
            return h5v2SignSysChecker.doSysCheck(context);
        }
        return h5SignSysChecker.doSysCheck(context);
    }

    public void setH5SignSysChecker(H5SignSysChecker h5SignSysChecker) {
        this.h5SignSysChecker = h5SignSysChecker;
    }

    public void setH5v2SignSysChecker(H5v2SignSysChecker h5v2SignSysChecker) {
        this.h5v2SignSysChecker = h5v2SignSysChecker;
    }
}
