/*
 * Supplies the RequestReader methods for a MessageRequest, but the constructor and every method
 * throw a RuntimeException whose text names CookiesReader and the loader that loaded it. The
 * constructor takes a String argument, unlike a no-argument form, yet fails just the same. No
 * field exists, so nothing is shared between calls, and no order of calls helps, because the
 * object is never made.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class CookiesReader implements RequestReader {

    /**
     * Throws for any name, whether null, empty or not, before the object exists.
     */
    public CookiesReader(String name) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.CookiesReader was loaded by "
            + com.taobao.mtop.api.requestreader.CookiesReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
    /**
     * Never returns a Class; the exception is thrown first.
     */
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.CookiesReader was loaded by "
            + com.taobao.mtop.api.requestreader.CookiesReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws whatever type is passed, so no type is kept.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.CookiesReader was loaded by "
            + com.taobao.mtop.api.requestreader.CookiesReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
    /**
     * Fails for any request, null included, without reading it.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.CookiesReader was loaded by "
            + com.taobao.mtop.api.requestreader.CookiesReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

}
