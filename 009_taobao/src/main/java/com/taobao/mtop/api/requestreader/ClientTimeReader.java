/*
 * Provides the RequestReader methods, getValue on a MessageRequest plus getType and setType, and
 * makes each of them and the constructor throw a RuntimeException. The message reports the loader
 * of ClientTimeReader through string concatenation, which turns a null loader into the text
 * "null". Because creation always fails, callers never hold an instance, so the three methods are
 * never reached through a ClientTimeReader made here.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ClientTimeReader implements RequestReader {

    /**
     * Throws each time it is called, so object creation never finishes.
     */
    public ClientTimeReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ClientTimeReader was loaded by "
            + com.taobao.mtop.api.requestreader.ClientTimeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Any request, null included, ends in the same exception; no time value is returned.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ClientTimeReader was loaded by "
            + com.taobao.mtop.api.requestreader.ClientTimeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws before a Class can be returned.
     */
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ClientTimeReader was loaded by "
            + com.taobao.mtop.api.requestreader.ClientTimeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ClientTimeReader was loaded by "
            + com.taobao.mtop.api.requestreader.ClientTimeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
