/*
 * Gives a RequestReader for a MessageRequest whose constructor and three methods all throw an
 * unchecked RuntimeException. Each throw builds its text by joining the class name with
 * getClassLoader(), so a null bootstrap loader appears as "null". The class keeps no state.
 * Construction fails first, so getType, setType and getValue are never run on a DataReader built
 * by this constructor.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class DataReader implements RequestReader {

    /**
     * Always throws, so new DataReader() never returns.
     */
    public DataReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for every type, including null.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Does not read request; every call ends in the exception, never in a value.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DataReader was loaded by "
            + com.taobao.mtop.api.requestreader.DataReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
