/*
 * Runs system rule checks on a request by delegating to an injected SysCheckerManager; the
 * entrance-specific subclasses inherit this unchanged.
 */
package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.syscheck.SysCheckerManager;
import com.taobao.mtop.framework.handler.checker.ApiRequestChecker;

/**
 * 通用系统检查器
 */
public class CommonRequestChecker implements ApiRequestChecker {

    /**
     * Set through setSysCheckerManager; executeCheck dereferences it, so it must be injected
     * first.
     */
    private SysCheckerManager sysCheckerManager;

    /**
     * 系统规则检测
     */
    public boolean executeCheck(ApiContext apiContext) {
        return sysCheckerManager.doSysCheck(apiContext);
    }

    public void setSysCheckerManager(SysCheckerManager sysCheckerManager) {
        this.sysCheckerManager = sysCheckerManager;
    }
 
    public int getOrder() {
        return 0;
    }

}
