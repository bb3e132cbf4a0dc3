/*
 * Names the eviction and expiry policies that CacheClient uses to pick a store class.
 */
package com.taobao.cache;

public enum StrategyEnum
{
  LRU, LRU_EXPIRE, FIFO_EXPIRE;
}
