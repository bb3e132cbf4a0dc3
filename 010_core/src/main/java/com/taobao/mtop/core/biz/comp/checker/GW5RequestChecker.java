package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * GW5请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.GW_5)
public class GW5RequestChecker extends CommonRequestChecker {

}
