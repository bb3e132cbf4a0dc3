/*
 * Every member, the constructor and the three RequestReader methods alike, throws an unchecked
 * RuntimeException, so the class never yields a working reader. Each message embeds the string
 * form of this class's loader, which lets a log show where the class was found. Because
 * RuntimeException is unchecked, none of these signatures declare it, and callers are not forced
 * to catch it.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class AppKeyReader implements RequestReader {

    /**
     * Construction fails on every call, and any subclass that chains to it through super() fails
     * too.
     */
    public AppKeyReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppKeyReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppKeyReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Does not inspect request; no Object result is ever produced, because the throw is
     * unconditional.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppKeyReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppKeyReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppKeyReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppKeyReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppKeyReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppKeyReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
