/*
 * Implements the RequestReader methods for a MessageRequest, but every member, the constructor
 * included, throws an unchecked RuntimeException instead of doing any work. The message names the
 * class and the loader that loaded it, so the failure shows which class loader picked the class
 * up. Because the constructor always throws, no ApiReader instance is ever created here, and
 * getValue, getType and setType are never reached through one.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ApiReader implements RequestReader {

    /**
     * Throws on every call, so construction never completes, and a subclass constructor chaining
     * to it through super() fails the same way.
     */
    public ApiReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Never reads request and never returns a value; the throw happens for null and non-null input
     * alike.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
