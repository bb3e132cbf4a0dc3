/*
 * Subclasses MessageFormatter and overrides getBundleName, but the constructor and the override
 * only throw a RuntimeException naming this class and its loader.
 */
package com.taobao.mtop.commons.utils.internal.impl;

import com.taobao.mtop.commons.utils.internal.MessageFormatter;

public class CitrusMessageFormatter<T>extends MessageFormatter<T> {
    /**
     * Java runs the implicit super() call before this body, so MessageFormatter's no-argument
     * constructor completes before the throw aborts construction.
     */
    public CitrusMessageFormatter() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.impl.CitrusMessageFormatter was loaded by " + (CitrusMessageFormatter.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    protected String getBundleName(){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.impl.CitrusMessageFormatter was loaded by " + (CitrusMessageFormatter.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
