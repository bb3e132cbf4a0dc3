/*
 * Exposes a single static URL check that, for any input including null, throws a RuntimeException
 * naming the loading class loader instead of returning a boolean.
 */
package com.taobao.mtop.api.util;

public final class UrlPatternUtil {

    public static final boolean checkIfUrl(String urlString) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.UrlPatternUtil was loaded by ")
                .append(UrlPatternUtil.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

}
