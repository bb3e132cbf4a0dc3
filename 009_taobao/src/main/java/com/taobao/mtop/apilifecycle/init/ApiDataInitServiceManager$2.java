/*
 * A Runnable whose run method always throws a RuntimeException that names the class loader which
 * loaded this class.
 */
package com.taobao.mtop.apilifecycle.init;

final class ApiDataInitServiceManager$2 implements Runnable
{
    @Override
    public void run() {
        // Same message shape as its sibling Runnable, differing only in the class name and loader
        // it reports.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager$2" + " was loaded by " + ApiDataInitServiceManager$2.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
