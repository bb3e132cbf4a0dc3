/*
 * Rejects any request whose api-version key is not in the CDN allowlist held by
 * CdnCacheConfigService, and sets a not-allowed-from-CDN result. CommonUtil builds the key from
 * the request's api and v, so its format must match the entries in the whiteListApis config
 * property.
 */
package com.taobao.mtop.core.biz.syscheck.cdncache;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.CommonUtil;

public class CdnCacheApiChecker implements SysChecker {

  private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

  @Override
  public boolean doSysCheck(ApiContext context) {
    ApiRequest request = context.getRequest();
    String apiV = CommonUtil.getApiV(request.getApi(), request.getV());

    // 从白名单列表中确认是否允许可以通过cdn调用api
    if (!CdnCacheConfigService.getWhiteListApis().contains(apiV)) {
      context.getInvokeResult().setRet(SysError.FAIL_NOT_ALLOWED_FROM_CDN.getErrorRet());
      LOGGER.error("[CdnCacheApiChecker] apiV validate failed, request:" + request.summary());
      return false;
    }
    return true;
  }

}
