/*
 * Contract for reading one app's configuration, either plain or with index data added.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.index.ConfigureIndex;

public interface ConfigureClient {

    Configure getConfigure();

    ConfigureIndex getConfigureIndex();

}
