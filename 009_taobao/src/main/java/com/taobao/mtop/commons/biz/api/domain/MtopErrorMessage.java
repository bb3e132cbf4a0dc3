/*
 * Declares a Serializable type with code and msg accessors but no fields. Its constructor and all
 * four accessors throw a RuntimeException whose text names the class loader that loaded this
 * class. Since the constructor itself throws, new cannot create an instance, so getCode, getMsg
 * and their setters are never reached through ordinary construction.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

public class MtopErrorMessage implements Serializable {
    /**
     * The message uses MtopErrorMessage.class.getClassLoader(), which returns null for the
     * bootstrap loader, so the text may read "loaded by null".
     */
    public MtopErrorMessage() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MtopErrorMessage was loaded by " + MtopErrorMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getCode() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MtopErrorMessage was loaded by " + MtopErrorMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is stored; the call throws for every argument.
     */
    public void setCode(String code) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MtopErrorMessage was loaded by " + MtopErrorMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getMsg() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MtopErrorMessage was loaded by " + MtopErrorMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMsg(String msg) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MtopErrorMessage was loaded by " + MtopErrorMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
