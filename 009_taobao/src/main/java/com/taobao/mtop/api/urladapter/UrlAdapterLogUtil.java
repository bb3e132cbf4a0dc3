/*
 * Static doLog takes a type, URL and API name, but its body throws a RuntimeException naming the
 * class and its loader, so nothing is logged.
 */
package com.taobao.mtop.api.urladapter;

public class UrlAdapterLogUtil {

    public final static void doLog(String type, String url, String api) {
        throw new RuntimeException(UrlAdapterLogUtil.class.getName() + " was loaded by "
                + UrlAdapterLogUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
