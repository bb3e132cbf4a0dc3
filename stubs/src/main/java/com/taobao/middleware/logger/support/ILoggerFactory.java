// Stand-in for the middleware logger's factory type (com.taobao.middleware.logger.support.ILoggerFactory).
package com.taobao.middleware.logger.support;

import com.taobao.middleware.logger.Logger;

public interface ILoggerFactory {

    Logger getLogger(String name);

    Logger getLogger(Class<?> clazz);
}
