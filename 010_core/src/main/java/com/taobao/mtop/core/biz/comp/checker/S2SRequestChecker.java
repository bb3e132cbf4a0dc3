package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * S2S请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.S2S)
public class S2SRequestChecker extends CommonRequestChecker {

}
