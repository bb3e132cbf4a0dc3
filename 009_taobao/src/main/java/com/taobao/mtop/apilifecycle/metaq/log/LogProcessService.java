/*
 * Blocks construction: the only constructor throws a RuntimeException whose message includes the
 * class loader that loaded this class and the container it must come from.
 */
package com.taobao.mtop.apilifecycle.metaq.log;

public class LogProcessService {

    public LogProcessService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.log.LogProcessService was loaded by " + LogProcessService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
