/*
 * Shapes a RequestReader whose constructor and all interface methods throw a RuntimeException. The
 * message joins this class name, the loader that loaded it and a statement that a different
 * container is required. The methods come in a different order than in the other readers, which
 * changes nothing, since none of them does any work.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class UtdidReader implements RequestReader {
    public UtdidReader() {
        // Construction itself fails, so callers never hold an instance and none of the methods
        // below run in normal use.
        throw new RuntimeException(new StringBuilder().append(UtdidReader.class.getName()).append(" was loaded by ").append(UtdidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        // The method throws, and no type value is kept.
        throw new RuntimeException(new StringBuilder().append(UtdidReader.class.getName()).append(" was loaded by ").append(UtdidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(UtdidReader.class.getName()).append(" was loaded by ").append(UtdidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // The request is ignored and the shared message is thrown.
        throw new RuntimeException(new StringBuilder().append(UtdidReader.class.getName()).append(" was loaded by ").append(UtdidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
