/*
 * Holds the "on" and "off" switch strings and a default query page size of 15 as static constants;
 * the public constructor throws, so they are read through the class, never through an instance.
 */
package com.taobao.mtop.commons.biz.api.clientcache;

public class ClientCacheConstants {

    public static final String ON                     = "on";
    public static final String OFF                    = "off";

    public final static int    DEFAULT_QUERY_PAGE_SIZE = 15;

    public ClientCacheConstants() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConstants was loaded by "+ClientCacheConstants.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
