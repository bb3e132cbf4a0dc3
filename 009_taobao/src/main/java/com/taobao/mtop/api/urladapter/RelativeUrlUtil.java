/*
 * Final class with four static doAdapter overloads taking one host, a List of hosts, an array of
 * hosts, or a host plus path, each paired with a Schema; every one throws a RuntimeException
 * naming the class and its loader. Since Schema declares no constants, null is the only Schema
 * argument a caller can pass.
 */
package com.taobao.mtop.api.urladapter;

import java.util.List;

/**
 * No constructor is declared, so instances can be created; only the static calls fail.
 */
public final class RelativeUrlUtil {

    /**
     * A bare null as the first argument does not compile, because it matches the String, List and
     * array overloads equally; cast it to choose one.
     */
    public static final String doAdapter(String host, Schema schema) {
        throw new RuntimeException(RelativeUrlUtil.class.getName() + " was loaded by "
                + RelativeUrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final List<String> doAdapter(List<String> hosts, Schema schema) {
        throw new RuntimeException(RelativeUrlUtil.class.getName() + " was loaded by "
                + RelativeUrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String[] doAdapter(String[] hosts, Schema schema) {
        throw new RuntimeException(RelativeUrlUtil.class.getName() + " was loaded by "
                + RelativeUrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String doAdapter(String host, String path, Schema schema) {
        throw new RuntimeException(RelativeUrlUtil.class.getName() + " was loaded by "
                + RelativeUrlUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
