/*
 * Stand-in for the config-subscription client's observer: told the data of a subscribed data id.
 */
package com.taobao.config.client;

import java.util.List;

public interface SubscriberDataObserver {

    void handleData(String dataId, List<Object> data);
}
