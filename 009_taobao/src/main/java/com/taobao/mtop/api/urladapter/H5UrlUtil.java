/*
 * Final utility class with three static String-to-String methods, each of which throws a
 * RuntimeException naming the class and its loader, so no URL is rewritten.
 */
package com.taobao.mtop.api.urladapter;

/**
 * No constructor is declared, so the compiler's default public one runs without error; only the
 * method calls fail, unlike the classes here whose constructors throw.
 */
public final class H5UrlUtil {

    public static final String toDomainConvergeRemoveSchemaUrl(String originH5Url) {
        // The input URL is never inspected, so null, empty or malformed input all end in the same
        // exception.
        throw new RuntimeException(H5UrlUtil.class.getName() + " was loaded by "
                + H5UrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String doRemoveSchema(String originUrl) {
        throw new RuntimeException(H5UrlUtil.class.getName() + " was loaded by "
                + H5UrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String doDomainConverge(String originUrl) {
        throw new RuntimeException(H5UrlUtil.class.getName() + " was loaded by "
                + H5UrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
