/*
 * A cglib naming policy whose getClassName throws a RuntimeException that reports the loader of
 * this class, so no name is produced for any generated class.
 */
package com.taobao.mtop.commons.utils.internal;

import net.sf.cglib.core.DefaultNamingPolicy;
import net.sf.cglib.core.Predicate;

class StaticFunctionDelegatorBuilder$1 extends DefaultNamingPolicy {
    /**
     * cglib calls this to name each class it generates, so the first naming request fails and the
     * prefix, source, key and name filter are never read.
     */
    public String getClassName(final String prefix, final String source, final Object key, final Predicate names) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder$1 was loaded by " + StaticFunctionDelegatorBuilder$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
