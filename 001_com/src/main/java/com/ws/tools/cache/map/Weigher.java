/*
 * Gives one integer weight for a value alone, without its key.
 */
package com.ws.tools.cache.map;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface Weigher<V> {

  int weightOf(V value);

}
