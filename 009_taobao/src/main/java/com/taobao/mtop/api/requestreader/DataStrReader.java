/*
 * Matches the RequestReader methods for a MessageRequest, but the constructor and each method
 * throw a RuntimeException instead of returning or storing anything. The message gives the class
 * name and the string form of its class loader, taken fresh at each throw. As the constructor
 * cannot complete, no DataStrReader object exists to share state or to impose an order of calls.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class DataStrReader implements RequestReader {

    /**
     * Throws on every call; a subclass calling super() fails in the same way.
     */
    public DataStrReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataStrReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataStrReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Declared to return Class, but no value is produced because the throw is unconditional.
     */
    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataStrReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataStrReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataStrReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataStrReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Any request, null included, leads straight to the exception.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataStrReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataStrReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
