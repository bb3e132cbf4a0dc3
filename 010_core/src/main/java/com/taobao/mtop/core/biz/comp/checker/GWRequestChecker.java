package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * GW1.0请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.GW)
public class GWRequestChecker extends CommonRequestChecker {

}
