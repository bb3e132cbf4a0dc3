/*
 * The callback that ApiDataInitServiceManager.fireCallback invokes after API data sync, receiving
 * the adapter that holds the loaded components.
 */
package com.taobao.mtop.apilifecycle.init;

public interface ApiDataInitializingService
{
    void afterApiDataSync(final ApiComponentReaderAdapter adapter);
}
