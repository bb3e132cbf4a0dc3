/*
 * Implements RequestReader for MessageRequest in which the constructor, getType, setType and
 * getValue each throw a RuntimeException. The text combines this class name, its class loader and
 * a note that a separate container has to load the class. The result is that instantiating this
 * copy fails immediately, with the loader identified in the message.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class XRegionReader implements RequestReader {
    public XRegionReader() {
        // The constructor throws, so no XRegionReader instance is ever produced and the methods
        // below are unreachable through new.
        throw new RuntimeException(new StringBuilder().append(XRegionReader.class.getName()).append(" was loaded by ").append(XRegionReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append(XRegionReader.class.getName()).append(" was loaded by ").append(XRegionReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(XRegionReader.class.getName()).append(" was loaded by ").append(XRegionReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // The request goes unread, and the same exception is thrown on each call.
        throw new RuntimeException(new StringBuilder().append(XRegionReader.class.getName()).append(" was loaded by ").append(XRegionReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
