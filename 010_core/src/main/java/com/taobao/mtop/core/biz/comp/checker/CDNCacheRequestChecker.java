/*
 * Registers the shared system rule check from CommonRequestChecker for requests arriving through
 * the CND_CACHE entrance.
 */
package com.taobao.mtop.core.biz.comp.checker;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiSystemChecker;

@MtopApiSystemChecker(supportEntrance = EntranceType.CND_CACHE)
public class CDNCacheRequestChecker extends CommonRequestChecker {

}
