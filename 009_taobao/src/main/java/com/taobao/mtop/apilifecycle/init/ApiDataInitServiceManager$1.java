/*
 * A Runnable whose run method always throws a RuntimeException that names the class loader which
 * loaded this class.
 */
package com.taobao.mtop.apilifecycle.init;

final class ApiDataInitServiceManager$1 implements Runnable
{
    @Override
    public void run() {
        // The message is built on each call, so it reports whichever loader actually loaded this
        // class at that moment.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager$1" + " was loaded by " + ApiDataInitServiceManager$1.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
