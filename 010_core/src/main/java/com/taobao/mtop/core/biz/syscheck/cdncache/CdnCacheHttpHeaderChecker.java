/*
 * Rejects any request whose "mtop-cache" header does not exactly equal CDN_HEADER_VALUE, and sets
 * a not-from-CDN result while logging the header it received. The constant's equals is the one
 * called, so a null header simply fails the comparison rather than throwing.
 */
package com.taobao.mtop.core.biz.syscheck.cdncache;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

public class CdnCacheHttpHeaderChecker implements SysChecker {

  private static final String CDN_HEADER_KEY   = "mtop-cache";
  /**
   * Compared with String.equals, so case, padding and every character must match exactly.
   */
  private static final String CDN_HEADER_VALUE = "WHhFZi11dSFRTnNeIVZpQnhcQlFeSmRLWEVoTyU9cCNDakkhWlJnKkJSZUNidF5uWG5lKnMta0ZCVHZDY0luQCVhQ2pYXkxYVCMpbVRDYUJLIWZTZCFoKkVcTHJeUWJ0ZU5Rai1qXk1PKUlGRmJTX3JyWCMqQl4hc2F3QnNsZ2k=";

  private static final MtopLogger LOGGER   = MtopLoggerFactory.getMainLogger();

  @Override
  public boolean doSysCheck(ApiContext context) {
    String head = context.getMtopRequest().getHeader(CDN_HEADER_KEY);
    if (!CDN_HEADER_VALUE.equals(head)) {
      context.getInvokeResult().setRet(SysError.FAIL_NOT_FROM_CDN.getErrorRet());
      LOGGER.error("[CdnCacheHttpHeaderChecker] illegal request," + CDN_HEADER_KEY + ":" + head);
      return false;
    }
    return true;
  }

}
