package com.taobao.cache;

/**
 * Thrown by every Cache store; it wraps the failure of the underlying map, off-heap store or
 * remote client.
 */
public class CacheException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CacheException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
