/*
 * Defines a RequestReader whose constructor and every method throw a RuntimeException that names
 * this class and its class loader and says another container must load it. Only the static
 * constant stays usable, because reading it needs no instance.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class UserIdReader implements RequestReader {
    /**
     * A compile-time long constant, so other classes inline 0L when they compile, and reading it
     * never runs the throwing constructor.
     */
    public static final long DEFAULT_USER_ID = 0L;

    public UserIdReader() {
        // Every instantiation fails here, so normal construction can never reach getValue, getType
        // or setType.
        throw new RuntimeException(new StringBuilder().append(UserIdReader.class.getName()).append(" was loaded by ").append(UserIdReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // Nothing is returned: the same exception text is rebuilt and thrown on each call.
        throw new RuntimeException(new StringBuilder().append(UserIdReader.class.getName()).append(" was loaded by ").append(UserIdReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append(UserIdReader.class.getName()).append(" was loaded by ").append(UserIdReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(UserIdReader.class.getName()).append(" was loaded by ").append(UserIdReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
