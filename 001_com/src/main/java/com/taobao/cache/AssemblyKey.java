/*
 * Lets a key object name the value a cache actually stores it under.
 */
package com.taobao.cache;

public abstract interface AssemblyKey
{
  public abstract Object getCacheKey();
}
