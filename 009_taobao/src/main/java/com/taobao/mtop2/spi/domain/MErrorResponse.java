/*
 * Error response type that implements MSessionResponse and Serializable. It exposes an error code,
 * an error message, a String-to-String header map and an MCookie array through getter and setter
 * pairs. Both constructors and every accessor throw a RuntimeException naming the class loader
 * that loaded the class, so no instance can be created and no value is kept. MCookie's
 * constructors throw the same way, so the cookie array could only ever hold null elements.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * MTOP错误响应的传递对象
 */
public class MErrorResponse implements MSessionResponse, Serializable {
    /**
     * Neither constructor stores anything. The two-argument form throws before errorCode or
     * errorMessage is kept, just as the no-argument form throws before any setter could run.
     */
    public MErrorResponse(){
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public MErrorResponse(String errorCode, String errorMessage){
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Code and message are plain Strings, and this class enforces no format, length or non-null
     * rule on either.
     */
    public String getErrorCode() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter throws whatever the argument, so an error code can't be changed after construction
     * either.
     */
    public void setErrorCode(String errorCode) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getErrorMessage() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Message setter, failing like the code setter, so code and message could never get out of
     * step through these setters.
     */
    public void setErrorMessage(String errorMessage) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Headers are typed as a String-to-String map; the getter throws instead of returning a map,
     * whether populated, empty or null.
     */
    public Map<String, String> getHeaders() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter throws before the map is stored, so a null map and an empty map behave the same
     * here.
     */
    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Cookies are an array of MCookie from the same package, and the getter throws without
     * returning an array of any length.
     */
    public MCookie[] getCookies() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws regardless of the array's length or null elements, so no cookie list is ever attached
     * to the response.
     */
    public void setCookies(MCookie[] cookies) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MErrorResponse was loaded by " + MErrorResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
