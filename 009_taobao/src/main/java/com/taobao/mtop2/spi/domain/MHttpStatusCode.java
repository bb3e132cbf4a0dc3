/*
 * An enum with no constants whose two accessors, getCode and setCode, each throw a
 * RuntimeException. The exception's message names the class loader that loaded the enum, so
 * reaching either accessor reports which loader supplied this type instead of reading or writing a
 * code.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;

// Stub only; the real implementation is supplied by the Pandora container at runtime.
public enum MHttpStatusCode implements Serializable {
    /**
     * With no constants listed, values() returns an empty array and there is no instance for
     * getCode or setCode to run on.
     */
    ;

    public int getCode() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MHttpStatusCode was loaded by "
                + MHttpStatusCode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCode(int code) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MHttpStatusCode was loaded by "
                + MHttpStatusCode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
