/*
 * Implements MethodParamConvert, but the constructor and all four interface methods do nothing
 * except throw a RuntimeException, so no request is converted and no value is returned. The
 * message is built at throw time from three parts: the fully qualified class name, the loader that
 * `getClassLoader()` reports for this class literal, and a note that the class must be loaded by a
 * particular container and not by that loader. Whichever member a caller reaches, the failure
 * therefore reports which class loader picked up this class.
 */
package com.taobao.mtop.api.method.paramconvert;

import com.taobao.mtop.api.domain.MessageRequest;

import java.util.List;

public class ApiContextParamConvert implements MethodParamConvert {
    public ApiContextParamConvert() {
        // Throwing here means `new ApiContextParamConvert()` cannot complete. If
        // `getClassLoader()` returns null, as Java does for the bootstrap loader, string
        // concatenation writes "null" in that spot.
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ApiContextParamConvert was loaded by " + ApiContextParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The request argument is not read. RuntimeException is unchecked, so the signature needs no
     * throws clause and the exception reaches the caller as is.
     */
    public Object convert(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ApiContextParamConvert was loaded by " + ApiContextParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Class getType() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ApiContextParamConvert was loaded by " + ApiContextParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The expressions list is not stored, and `compile` below throws the same way, so no
     * expression state can build up between calls.
     */
    public void setExpressions(List<String> expressions) {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ApiContextParamConvert was loaded by " + ApiContextParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void compile() {
        throw new RuntimeException("com.taobao.mtop.api.method.paramconvert.ApiContextParamConvert was loaded by " + ApiContextParamConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
