package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * Api3请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.API3)
public class Api3RequestChecker extends CommonRequestChecker {

}
