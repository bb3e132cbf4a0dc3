/*
 * Declares a RequestReader whose constructor and all three interface methods raise a
 * RuntimeException instead of doing work. The message records the class name and the loader that
 * loaded it, and states that a dedicated container must load the class. Because the constructor
 * already throws, none of the other methods can run on a normally created object.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class XLangReader implements RequestReader {
    public XLangReader() {
        // No fields are set and no object is returned; a null loader would appear as null in the
        // text through StringBuilder.append.
        throw new RuntimeException(new StringBuilder().append(XLangReader.class.getName()).append(" was loaded by ").append(XLangReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append(XLangReader.class.getName()).append(" was loaded by ").append(XLangReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder().append(XLangReader.class.getName()).append(" was loaded by ").append(XLangReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object getValue(MessageRequest request) {
        // The method throws the same message rather than reading anything from the request.
        throw new RuntimeException(new StringBuilder().append(XLangReader.class.getName()).append(" was loaded by ").append(XLangReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
