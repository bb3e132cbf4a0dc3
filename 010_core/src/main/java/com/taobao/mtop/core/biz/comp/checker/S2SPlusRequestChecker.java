package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * S2SPlus请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.S2SPLUS)
public class S2SPlusRequestChecker extends CommonRequestChecker {

}
