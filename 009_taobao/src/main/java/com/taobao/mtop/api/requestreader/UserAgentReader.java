/*
 * Implements RequestReader for a MessageRequest without reading anything: the constructor and all
 * three interface methods throw a RuntimeException. The message joins this class name, the class
 * loader that loaded it, and a sentence saying the class must be loaded by a specific container,
 * so using this copy fails as soon as it is constructed.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class UserAgentReader implements RequestReader {
    public UserAgentReader() {
        // The exception is thrown before any state exists, so new UserAgentReader() never returns
        // an object; a class loaded by the bootstrap loader would show its loader as null in the
        // text.
        throw new RuntimeException(new StringBuilder().append(UserAgentReader.class.getName()).append(" was loaded by ").append(UserAgentReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // The request is never examined, and the method throws the same message each time instead
        // of returning a value.
        throw new RuntimeException(new StringBuilder().append(UserAgentReader.class.getName()).append(" was loaded by ").append(UserAgentReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append(UserAgentReader.class.getName()).append(" was loaded by ").append(UserAgentReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(UserAgentReader.class.getName()).append(" was loaded by ").append(UserAgentReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
