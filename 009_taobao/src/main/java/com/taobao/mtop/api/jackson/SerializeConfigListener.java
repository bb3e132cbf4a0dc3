/*
 * Callback contract through which a JsonSerializeConfig is pushed to a listener.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;

public interface SerializeConfigListener {

    void doNotify(JsonSerializeConfig config);
}
