package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

/**
 * RestfulH5源请求检测器
 */
@MtopApiSystemChecker(supportEntrance = EntranceType.RESTFUL_H5)
public class RestfulH5RequestChecker extends CommonRequestChecker {

}
