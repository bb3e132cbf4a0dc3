/*
 * Holds the settings that CacheClient.initCache reads to choose and build a store. Each
 * constructor fixes the store kind, and fields a constructor does not set keep their defaults of
 * null, 0 or false.
 */
package com.taobao.cache;

import com.taobao.cache.store.StoreEnum;
import com.taobao.tair.TairManager;

public class Config
{
  private StrategyEnum strategy;
  private StoreEnum store;
  private boolean threadSalf = false;

  private int cacheSize;

  private long expireTime;

  private int namespace;

  private TairManager tair;

  public Config(StrategyEnum strategy, boolean threadSalf, int cacheSize, long expireTime)
  {
    this.strategy = strategy;
    this.store = StoreEnum.LOCAL;
    this.threadSalf = threadSalf;
    this.cacheSize = cacheSize;
    this.expireTime = expireTime;
  }

  /**
   * Sets no strategy, so the lookup key is just "TAIR".
   */
  public Config(int namespace, TairManager tair, long expireTime) {
    this.store = StoreEnum.TAIR;
    this.namespace = namespace;
    this.tair = tair;
    this.expireTime = expireTime;
  }

  /**
   * Sets the strategy to LRU_EXPIRE together with DIRECTBUFFER, which initCache maps to
   * DirectExpireCache.
   */
  public Config(int cacheSize, long expireTime) {
    this.strategy = StrategyEnum.LRU_EXPIRE;
    this.expireTime = expireTime;
    this.store = StoreEnum.DIRECTBUFFER;
    this.cacheSize = cacheSize;
  }

  /**
   * Leaves the strategy null and the expire time 0, which initCache maps to DirectCache.
   */
  public Config(int cacheSize)
  {
    this.store = StoreEnum.DIRECTBUFFER;
    this.cacheSize = cacheSize;
  }

  public StrategyEnum getStrategy() {
    return this.strategy;
  }

  public StoreEnum getStore() {
    return this.store;
  }

  public boolean isThreadSalf() {
    return this.threadSalf;
  }

  public int getCacheSize() {
    return this.cacheSize;
  }

  public long getExpireTime() {
    return this.expireTime;
  }

  public int getNamespace()
  {
    return this.namespace;
  }

  public TairManager getTair() {
    return this.tair;
  }
}
