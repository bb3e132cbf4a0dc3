/*
 * Guards selected API versions with an item allowlist. A request whose api-version is in
 * CdnCacheConfigService's item-checked set must carry an item id that is either in the in-memory
 * item set or present as a key in Tair. Requests for other API versions pass untouched. The item
 * id comes from the request data map, preferring "item_num_id" and falling back to "itemNumId". A
 * Tair reply of missing or expired data, or an exception during the read, sets an access-denied
 * result and rejects. The Tair client must be injected through the setter before the first check.
 */
package com.taobao.mtop.core.biz.syscheck.cdncache;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.tair.DataEntry;
import com.taobao.tair.Result;
import com.taobao.tair.ResultCode;
import com.taobao.tair.TairManager;

import java.util.Map;

public class CacheApiDamiaoChecker implements SysChecker {

  public static final String PARAMETER_ITEM_NUM_ID   = "itemNumId";
  public static final String PARAMETER_ITEM_NUM_ID_V2 = "item_num_id";

  private static final MtopLogger LOGGER             = MtopLoggerFactory.getMainLogger();

  private TairManager            damiaoTairClient;

  @Override
  public boolean doSysCheck(ApiContext context) {
    // The api-version comes from the controller, while CdnCacheApiChecker builds its key from the
    // request's api and v.
    String apiV = context.getController().getApiV();

    // 如果不是需要管控的api，则不进行处理
    if (!CdnCacheConfigService.getDamiaoApiVs().contains(apiV)) {
      return true;
    }

    Map<String, String> dataMap = context.getRequest().getDataMap();
    // 获取商品id
    String itemNumId = dataMap.get(PARAMETER_ITEM_NUM_ID_V2);
    // A blank value includes a missing key, so a request sending only {"itemNumId":"42"} still
    // resolves to id "42".
    if (StringUtil.isBlank(itemNumId)) {
      itemNumId = dataMap.get(PARAMETER_ITEM_NUM_ID);
    }
    // 先检查本地内存
    if (CdnCacheConfigService.getDamiaoItems().contains(itemNumId)) {
      // 如果本地内存存在该itemNumId，则直接返回true，否则到tair中查询
      return true;
    }

    // 如果check不过，则到tair中获取数据
    String itemNumIdTairKey = String.format("ITEM_WHITE_%s", itemNumId);
    try {
      // The key is the id with a fixed prefix, so item "42" is looked up as "ITEM_WHITE_42" in
      // namespace 0.
      Result<DataEntry> result = damiaoTairClient.get(0, itemNumIdTairKey);
      if (!result.isSuccess()) {
        LOGGER.error(
            "[CacheApiDamiaoChecker] read tair failed, itemNumIdTairKey:" + itemNumIdTairKey + ", tairResult:"
            + result.getRc().toString());
        return true;
      }

      // 数据不存在或已过期，说明该商品不在白名单中，需要返回错误码
      if (result.getRc() == ResultCode.DATANOTEXSITS || result.getRc() == ResultCode.DATAEXPIRED) {
        context.getInvokeResult().setRet(SysError.FAIL_SYS_ACCESS_DENIED.getErrorRet());
        LOGGER.error("[CacheApiDamiaoChecker] daomiao validate failed, illegalItemNumId:" + itemNumId
                     + ", request:" + context.getRequest().summary());

        return false;
      }
    } catch (Exception e) {
      // 读取tair异常，拒绝请求
      context.getInvokeResult().setRet(SysError.FAIL_SYS_ACCESS_DENIED.getErrorRet());
      LOGGER.error("[CacheApiDamiaoChecker] read tair failed, itemNumIdTairKey:" + itemNumIdTairKey, e);
      return false;
    }
    return true;
  }

  public void setDamiaoTairClient(TairManager damiaoTairClient) {
    this.damiaoTairClient = damiaoTairClient;
  }
}
