/*
 * Offers a static login check on an MSession that needs no instance. Every call throws a
 * RuntimeException naming the loading class loader.
 */
package com.taobao.mtop2.spi.util;

import com.taobao.mtop2.spi.domain.MSession;

public final class MSessionUtil {
    public static final boolean isLogined(MSession mSession) { throw new RuntimeException("com.taobao.mtop2.spi.util.MSessionUtil was loaded by "+MSessionUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
}
