/*
 * Exposes the RequestReader operations on a MessageRequest, but each operation, like the
 * constructor, raises a RuntimeException whose message names this class and its class loader. As
 * the constructor always throws, the other three methods have no instance to run on when the
 * object is made through this class. The message string is assembled anew at each throw, so a
 * loader whose toString changes would show its current form.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class AppVersionReader implements RequestReader {

    /**
     * Throws on every call; no AppVersionReader object results.
     */
    public AppVersionReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Fails for any request, null or not, without reading it.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for every type argument, so later getType calls could never see it.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.AppVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.AppVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
