/*
 * Holds the CDN cache settings shared by the checkers in this package: the item-checked
 * api-versions, the item allowlist, the CDN api allowlist and two max-age values. initConfig
 * subscribes to a Diamond config entry. Each pushed text is parsed as Java properties into fresh
 * local sets and numbers, and these replace the static fields only after every value has parsed.
 * Readers get whole sets through volatile fields and never see a half-built one. Until the first
 * push they see empty sets, maxAge 0 and sMaxAge 86400.
 */
package com.taobao.mtop.core.biz.syscheck.cdncache;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CdnCacheConfigService {
  /**
   * A reload swaps in a new set instead of changing the current one, so callers should treat the
   * returned sets as read-only.
   */
  private static volatile Set<String> damiaoApiVs  = Collections.emptySet();
  private static volatile Set<String> damiaoItems  = Collections.emptySet();
  private static volatile Set<String> whiteListApis = Collections.emptySet();

  private static volatile int maxAge       = 0;           // 默认值为0
  private static volatile int sMaxAge      = 86400;       // 默认值为86400（86400s即1天）

  private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

  public static final Set<String> getDamiaoApiVs() {
    return damiaoApiVs;
  }

  public static final Set<String> getWhiteListApis() {
    return whiteListApis;
  }

  public static final Set<String> getDamiaoItems() {
    return damiaoItems;
  }

  public static final int getMaxAge() {
    return maxAge;
  }

  public static final int getSMaxAge() {
    return sMaxAge;
  }

  /**
   * 初始化配置
   */
  public static final void initConfig() {
    // 只有mtop应用才需要订阅cdncache配置
    if ("mtop".equals(GlobalConfig.CURRENT_APP_NAME)) {
      // Outside that app nothing is registered, so the fields keep their defaults for the life of
      // the process.
      Diamond.addListener("com.taobao.mtop.cdncache", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
          new ManagerListener() {
        @Override
        public Executor getExecutor() {
          return null;
        }

        @Override
        public void receiveConfigInfo(String config) {
          handleDiamondMessage(config);
        }

      });
    }
  }

  /**
   * All parsing happens before any field is assigned. A text that fails to load, or that holds a
   * non-numeric age, only logs and leaves every previous value in place.
   */
  private static final void handleDiamondMessage(String config) {
    Properties p = new Properties();
    try {
      p.load(new StringReader(config));
    } catch (IOException e) {
      LOGGER.error("[CdnCacheConfigService] update config failed, config:" + config, e);
      return;
    }

    try {
      // Nothing is merged from the old values, so a key absent from a pushed text resets its set
      // to empty or its age to the default.
      Set<String> damiaoItemsTmp = new HashSet<String>();
      String damiaoItemsStr = p.getProperty("damiaoItems");
      if (StringUtil.isNotBlank(damiaoItemsStr)) {
        // Entries are comma-separated; blank pieces are skipped and the rest trimmed, so "a, b,,c"
        // becomes {a, b, c}.
        String[] damiaoItemArray = damiaoItemsStr.split(",");
        for (String damiaoItem : damiaoItemArray) {
          if (StringUtil.isNotBlank(damiaoItem)) {
            damiaoItemsTmp.add(damiaoItem.trim());
          }
        }
      }

      Set<String> damiaoApiVsTmp = new HashSet<String>();
      String damiaoApiVsStr = p.getProperty("damiaoApiVs");
      if (StringUtil.isNotBlank(damiaoApiVsStr)) {
        String[] damiaoApiVArray = damiaoApiVsStr.split(",");
        for (String damiaoApiV : damiaoApiVArray) {
          if (StringUtil.isNotBlank(damiaoApiV)) {
            damiaoApiVsTmp.add(damiaoApiV.trim());
          }
        }
      }

      Set<String> whiteListApisTmp = new HashSet<String>();
      String whiteListApisStr = p.getProperty("whiteListApis");
      if (StringUtil.isNotBlank(whiteListApisStr)) {
        String[] whiteListApiVArray = whiteListApisStr.split(",");
        for (String whiteListApiV : whiteListApiVArray) {
          if (StringUtil.isNotBlank(whiteListApiV)) {
            whiteListApisTmp.add(whiteListApiV.trim());
          }
        }
      }

      // Text such as "abc" throws NumberFormatException here, which lands in the Throwable catch
      // before any field is written.
      int maxAgeTmp = Integer.valueOf(p.getProperty("maxAge", "0"));
      int sMaxAgeTmp = Integer.valueOf(p.getProperty("sMaxAge", "86400"));

      damiaoApiVs = damiaoApiVsTmp;
      damiaoItems = damiaoItemsTmp;
      whiteListApis = whiteListApisTmp;
      maxAge = maxAgeTmp;
      sMaxAge = sMaxAgeTmp;
      LOGGER.info("[CdnCacheConfigService] config update success, config:" + config + ", damiaoApiVs:"
          + FastJSONUtil.toJSONString(damiaoApiVs) + ", damiaoItems:" + FastJSONUtil.toJSONString(damiaoItems)
          + ", whiteListApis:" + FastJSONUtil.toJSONString(whiteListApis) + ", maxAge:" + maxAge + ", sMaxAge:"
          + sMaxAge);
    } catch (Throwable t) {
      LOGGER.error("[CdnCacheConfigService] config update failed, config:" + config, t);
    }
  }

  private CdnCacheConfigService() {

  }

}
