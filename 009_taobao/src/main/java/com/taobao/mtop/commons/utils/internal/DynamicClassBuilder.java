package com.taobao.mtop.commons.utils.internal;

/**
 * Base of the builders that define classes at run time: they define them in this loader.
 */
public abstract class DynamicClassBuilder {

    public ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }
}
