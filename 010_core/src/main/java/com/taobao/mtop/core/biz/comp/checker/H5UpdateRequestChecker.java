/*
 * For the H5Update entrance, lets A/B-test requests through without system checks and sends every
 * other request to the inherited system rule check.
 */
package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.syscheck.h5.H5ABTestPassService;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * H5Update源请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.H5Update)
public class H5UpdateRequestChecker extends RestfulH5RequestChecker {

    @Override
    public boolean executeCheck(ApiContext apiContext) {
        // A/B-test requests skip the system checks entirely.
        if (H5ABTestPassService.isAbTestRequest(apiContext)) {
            return true;
        }
        return super.executeCheck(apiContext);
    }

}
