package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.session.TaobaoSession;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class MtopRequest {

    /**
     * Every constructor throws before it returns, so no instance is ever created through these
     * constructors. A subclass constructor must chain to one of them, so it fails the same way.
     */
    public MtopRequest() {
        // The message is built only when the exception is thrown, and it names the loader that
        // actually loaded this definition. That points to where a wrong copy came from on the
        // classpath. For the bootstrap loader getClassLoader returns null, and
        // StringBuilder.append(Object) then writes "null", so building the message cannot fail
        // itself. RuntimeException is unchecked, so none of these signatures needs a throws
        // clause.
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest(boolean flag) {
        this.support = flag;
    }

    private boolean support = true;

    public boolean isSupport() {
        return support;
    }

    /**
     * The fluent setters declare MtopRequest as their return type but never return. A chain of
     * calls stops at the first setter with this exception.
     */
    public MtopRequest setRequestDomain(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setRequestURI(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setQueryString(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setKeepAlive(boolean b) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setHttpMethod(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array is never read, so a null, empty or large body all give the same exception.
     */
    public MtopRequest setRequestBody(byte[] b) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The vararg array may be empty or null. It is never inspected, so every input ends in the
     * identical exception.
     */
    public MtopRequest addRequestParam(String s, String... strings) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag and the values are ignored here, just as in the shorter overload above.
     */
    public MtopRequest addRequestParam(boolean flag, String s, String... strings) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map is never read or copied, so its contents and nullness make no difference.
     */
    public MtopRequest setParams(Map<String, List<String>> params) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getRequestDomain() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getRequestURI() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getQueryString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isKeepAlive() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHttpMethod() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public byte[] getRequestBody() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A missing or null header name does not return null. This throws like every other member.
     */
    public String getHeader(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both header accessors throw, so neither a modifiable nor an unmodifiable view is ever handed
     * out.
     */
    public Map<String, String> getHeaders() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, String> getUnmodifiableHeaders() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The name is kept exactly as spelled here, because callers bind to this signature when they
     * compile.
     */
    public Map<String, List<String>> getUnmodifiableParmeters() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, List<String>> getParameters() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A missing parameter is never reported as null. The call throws before any lookup.
     */
    public String getParameter(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public List<String> getParameterValues(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getServerName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getRemoteAddr() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getSchema() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setSchema(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setServerName(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setRemoteAddr(String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array return type is never produced, so callers never see a null or empty cookie array
     * from this definition.
     */
    public MtopCookie[] getCookies() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isMultipartContent() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setMultipartContent(boolean b) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Charset values are neither returned nor stored by this definition.
     */
    public Charset getRequestCharacter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The void setters also throw. Writing state fails the same way as reading it, so nothing is
     * ever partly set.
     */
    public void setRequestCharacter(Charset charset) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHost() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getRequestURL() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setRequestURL(String requestURL) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isSecure() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is never stored, so a later isSecure call cannot observe it.
     */
    public void setSecure(boolean b) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public TaobaoSession getSession() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The session argument is never held, and getSession above can never return it.
     */
    public void setSession(TaobaoSession taobaoSession) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    private HttpStatus notSupportStatus;

    public HttpStatus getNotSupportStatus() {
        return notSupportStatus;
    }

    public void setNotSupportStatus(HttpStatus httpStatus) {
        this.notSupportStatus = httpStatus;
    }

    /**
     * Overriding toString means any implicit string conversion throws this exception. That
     * includes string concatenation, logging the object or a debugger rendering it, instead of
     * printing the default identity text.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The map and charset are never read, so null arguments produce this exception rather than a
     * NullPointerException.
     */
    public MtopRequest(Map<String, String> map, Charset charset) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
