/*
 * Implements MethodParamConvert with `@Override` on each interface method, and every member, the
 * constructor included, throws a RuntimeException. The message is split over several source lines,
 * but the concatenation yields the same pattern used by the other converters in this package. That
 * pattern is the class name, then the class loader that loaded it, then a note that a particular
 * container must load it instead. No field is declared, so no state passes between the methods.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;

import java.util.List;

public class ApiRequestParamConvert implements MethodParamConvert {

    public ApiRequestParamConvert() {
        // Because the constructor throws, creating an instance with `new` fails before any method
        // below can be called on it.
        throw new RuntimeException(
                "com.taobao.mtop.api.method.paramconvert.ApiRequestParamConvert was loaded by " +
                        ApiRequestParamConvert.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(MessageRequest request) {
        throw new RuntimeException(
                "com.taobao.mtop.api.method.paramconvert.ApiRequestParamConvert was loaded by " +
                        ApiRequestParamConvert.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a Class, so a caller cannot use it to learn the converted type.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(
                "com.taobao.mtop.api.method.paramconvert.ApiRequestParamConvert was loaded by " +
                        ApiRequestParamConvert.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list argument is ignored, whether it is null or empty, because the throw comes first.
     */
    @Override
    public void setExpressions(List<String> expressions) {
        throw new RuntimeException(
                "com.taobao.mtop.api.method.paramconvert.ApiRequestParamConvert was loaded by " +
                        ApiRequestParamConvert.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws as well, so calling it after `setExpressions` changes nothing and prepares nothing.
     */
    @Override
    public void compile() {
        throw new RuntimeException(
                "com.taobao.mtop.api.method.paramconvert.ApiRequestParamConvert was loaded by " +
                        ApiRequestParamConvert.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
