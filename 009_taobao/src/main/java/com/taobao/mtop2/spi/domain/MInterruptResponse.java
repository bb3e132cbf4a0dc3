/*
 * A serializable response type implementing MSessionResponse, with get/set pairs for a status
 * code, cookies, headers, content type and HTTP body. Every member here, the constructor included,
 * throws a RuntimeException built from the same text plus the class loader that loaded this class.
 * No field is declared, so nothing is stored between calls, and no call returns normally. Callers
 * only learn, through the exception message, which loader supplied the class.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;
import java.util.Map;

// Stub only; the real implementation is supplied by the Pandora container at runtime.
public class MInterruptResponse
        implements MSessionResponse, Serializable {
    /**
     * Construction fails at once, so new MInterruptResponse() never yields an object. The message
     * concatenates getClassLoader(), which prints as "null" when the bootstrap loader defined the
     * class.
     */
    public MInterruptResponse() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class is Serializable, so an instance produced by deserialization skips the constructor
     * above. Such an instance still fails here, because each accessor throws on its own.
     */
    public MHttpStatusCode getStatusCode() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No array is returned, not even null or an empty one, so a caller cannot use the result to
     * test for absent cookies. The exception is the only outcome.
     */
    public MCookie[] getCookies() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never read or kept. A later getCookies call throws as well, so no value
     * round-trips through this pair.
     */
    public void setCookies(MCookie[] cookies) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a map, so callers cannot iterate or mutate response headers
     * through this definition.
     */
    public Map<String, String> getHeaders() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The content type getter and its setter below behave like the other pairs: the message is
     * rebuilt on each call, naming this class and its loader.
     */
    public String getContentType() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setContentType(String contentType) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The body is typed as a String, but no value is ever produced: the call ends in the same
     * RuntimeException.
     */
    public String getHttpBody() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHttpBody(String httpBody) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared after the other setters but paired with getStatusCode above. It accepts an
     * MHttpStatusCode and throws without keeping it.
     */
    public void setStatusCode(MHttpStatusCode statusCode) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MInterruptResponse was loaded by "
                + MInterruptResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
