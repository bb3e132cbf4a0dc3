/*
 * Declares a RequestReader over MessageRequest in which each method, and the constructor, throws a
 * RuntimeException on entry. The message is built by string concatenation, so the loader is shown
 * through its toString, or as "null" for the bootstrap loader. No state is kept and nothing is
 * returned, so there is no call sequence to follow: the first call made is the one that fails.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class AppNameReader implements RequestReader {

    /**
     * Always throws before the object exists, so no AppNameReader is ever handed back to a caller.
     */
    public AppNameReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppNameReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppNameReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws whatever request is passed, null included, and never reaches a return.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppNameReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppNameReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Declared to return a raw Class, but it throws before any value is produced.
     */
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppNameReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppNameReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppNameReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppNameReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
