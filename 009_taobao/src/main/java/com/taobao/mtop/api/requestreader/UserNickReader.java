/*
 * Provides a RequestReader for MessageRequest whose members all throw a RuntimeException built
 * from the class name, its class loader and a note that the class must come from a separate
 * container. The public String constant is the one member that works, because reading it needs no
 * object.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class UserNickReader implements RequestReader {
    /**
     * A compile-time String constant that callers inline, so using it neither constructs an
     * instance nor runs any of the throwing code below.
     */
    public static final String DEFAULT_USER_NAME = "";

    public UserNickReader() {
        // The constructor throws before returning, so new UserNickReader() never yields an object.
        throw new RuntimeException(new StringBuilder().append(UserNickReader.class.getName()).append(" was loaded by ").append(UserNickReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder().append(UserNickReader.class.getName()).append(" was loaded by ").append(UserNickReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        // getType and setType both throw the same message, so no type can be read or stored.
        throw new RuntimeException(new StringBuilder().append(UserNickReader.class.getName()).append(" was loaded by ").append(UserNickReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(UserNickReader.class.getName()).append(" was loaded by ").append(UserNickReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
