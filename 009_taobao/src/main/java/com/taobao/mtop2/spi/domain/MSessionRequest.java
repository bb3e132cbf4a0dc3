/*
 * A serializable request type with get/set pairs for server name, request URI, request URL, query
 * string, remote address, the secure flag, method, headers and cookies. Every member, the
 * no-argument constructor included, throws a RuntimeException whose message names the class loader
 * that loaded MSessionRequest. Since no field is declared, a value passed to a setter is never
 * stored and no getter can return one. All setters return void, so calls cannot be chained as in
 * MSession or MProtocolParams.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;
import java.util.Map;

// Stub only; the real implementation is supplied by the Pandora container at runtime.
public class MSessionRequest implements Serializable {
    /**
     * The only constructor, and it throws at once, so new MSessionRequest() never completes. The
     * message embeds getClassLoader(), which prints as "null" when the bootstrap loader defined
     * the class.
     */
    public MSessionRequest() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Yields no server name; like every getter in this class, it raises the exception instead of
     * returning a value or null.
     */
    public String getServerName() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts the server name and discards it by throwing before any assignment could happen.
     */
    public void setServerName(String serverName) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The URI and URL pairs are separate properties with separate accessors. Each of the four
     * calls throws independently, so neither can be derived from the other here.
     */
    public String getRequestURI() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRequestURI(String requestURI) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than building or returning a URL string.
     */
    public String getRequestURL() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRequestURL(String requestURL) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No query string is returned, so a caller cannot tell an absent query (null) from an empty
     * one. The exception is the only result.
     */
    public String getQueryString() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setQueryString(String queryString) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The remote address getter throws instead of returning an address string.
     */
    public String getRemoteAddr() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The address argument is never inspected, so a null, empty or malformed value makes no
     * difference before the exception.
     */
    public void setRemoteAddr(String remoteAddr) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean return type would default to false for a missing flag, but no value is returned:
     * the call always ends in the exception.
     */
    public boolean isSecure() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the secure flag and throws without recording it.
     */
    public void setSecure(boolean secure) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The HTTP method getter produces no string, for example neither "GET" nor "POST"; it throws
     * the same loader-naming exception.
     */
    public String getMethod() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMethod(String method) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a header map, so callers cannot look up or iterate request
     * headers through this definition.
     */
    public Map<String, String> getHeaders() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The supplied map is not read or copied before the exception is thrown.
     */
    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class is Serializable, so an instance obtained by deserialization skips the throwing
     * constructor. Accessors such as this one still throw on their own, so that instance cannot
     * hand back cookies either.
     */
    public MCookie[] getCookies() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts an MCookie array of any length, null included, and throws before touching it. A
     * later getCookies call likewise throws.
     */
    public void setCookies(MCookie[] cookies) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSessionRequest was loaded by "
                + MSessionRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
