/*
 * Always passes; usable wherever a SysChecker is required but no check should run.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 
 * 空实现的系统校验类，总是通过
 */
public class NoneSysChecker implements SysChecker {

    @Override
    public boolean doSysCheck(ApiContext context) {
        return true;
    }

}
