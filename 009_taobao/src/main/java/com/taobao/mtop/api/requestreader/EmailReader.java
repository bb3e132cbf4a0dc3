/*
 * Offers the RequestReader methods for a MessageRequest, yet the constructor and each method throw
 * a RuntimeException naming EmailReader and its class loader. The loader is shown by string
 * concatenation, so a null loader prints as "null". No fields exist and no method returns
 * normally, so the class carries no state and no order of calls matters, since construction fails
 * first.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class EmailReader implements RequestReader {

    /**
     * Throws every time, so construction never finishes and no instance is returned.
     */
    public EmailReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.EmailReader was loaded by "
            + com.taobao.mtop.api.requestreader.EmailReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws before any Class can be returned.
     */
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.EmailReader was loaded by "
            + com.taobao.mtop.api.requestreader.EmailReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for any request, null included, without reading it.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.EmailReader was loaded by "
            + com.taobao.mtop.api.requestreader.EmailReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for any type, so nothing is recorded.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.EmailReader was loaded by "
            + com.taobao.mtop.api.requestreader.EmailReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
