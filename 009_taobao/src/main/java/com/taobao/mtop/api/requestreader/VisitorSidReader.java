/*
 * Supplies a RequestReader in which the constructor, getValue, getType and setType each throw a
 * RuntimeException. A StringBuilder assembles the text from the class name, its defining class
 * loader and a fixed sentence saying a particular container must load the class. The resulting
 * message shows which loader picked up this copy.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class VisitorSidReader implements RequestReader {
    public VisitorSidReader() {
        // The exception is thrown on creation, so any code that instantiates this reader fails at
        // that point rather than later while handling a request.
        throw new RuntimeException(new StringBuilder().append(VisitorSidReader.class.getName()).append(" was loaded by ").append(VisitorSidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // The request argument is never examined, and the method throws unconditionally.
        throw new RuntimeException(new StringBuilder().append(VisitorSidReader.class.getName()).append(" was loaded by ").append(VisitorSidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append(VisitorSidReader.class.getName()).append(" was loaded by ").append(VisitorSidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(VisitorSidReader.class.getName()).append(" was loaded by ").append(VisitorSidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
