/*
 * Offers the RequestReader methods for reading a value out of a MessageRequest, yet each one, like
 * the constructor, throws a RuntimeException and returns nothing. The exception text is rebuilt on
 * each call by joining the class name with getClassLoader(). When the bootstrap loader holds the
 * class, that call gives null, and the text then reads "was loaded by null". The order of calls
 * does not matter, because the first call of any kind, normally construction, already fails.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ApiVersionReader implements RequestReader {

    /**
     * Always throws, so new ApiVersionReader() never yields an object and nothing is initialised.
     */
    public ApiVersionReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for any type, including null, so no type is ever recorded.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ApiVersionReader was loaded by "
            + com.taobao.mtop.api.requestreader.ApiVersionReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
