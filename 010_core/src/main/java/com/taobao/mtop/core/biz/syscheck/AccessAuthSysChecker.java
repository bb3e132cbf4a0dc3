/*
 * Passes every request while the access-auth degrade switch is off. Otherwise the result of
 * AccessAuthService.checkIfAccessAuthed alone decides, and this class sets no error itself.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.accessauth.AccessAuthService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;

/**
 * 
 * mtop访问鉴权检查
 * 
 */
public class AccessAuthSysChecker implements SysChecker {

    @Override
    public boolean doSysCheck(ApiContext context) {
        if (MtopDegradeSwitches.accessAuthSwitch == false) {
            return true;
        }
        return AccessAuthService.checkIfAccessAuthed(context);
    }

}
