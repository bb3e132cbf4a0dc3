package com.taobao.mtop.commons.biz.api.domain;

/**
 * 需要透传给服务端的字段
 *
 */
public class RequestPassFields {

    /**
     * No constructor or method here completes; each one throws a RuntimeException that names the
     * loading class loader and asks for the Pandora container.
     */
    public RequestPassFields() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * All three arguments are ignored, so nulls and empty strings fail the same as any other
     * value.
     */
    public RequestPassFields(String requestPassParams, String requestPassHeaders,
                             String requestPassCookies) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This class is not Serializable, so these getters can only be reached on an instance obtained
     * without running a constructor.
     */
    public String getRequestPassParams() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setters return RequestPassFields, which suits chained calls, but each throws before
     * returning, so no chain gets past its first call.
     */
    public RequestPassFields setRequestPassParams(String requestPassParams) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getRequestPassHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RequestPassFields setRequestPassHeaders(String requestPassHeaders) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getRequestPassCookies() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RequestPassFields setRequestPassCookies(String requestPassCookies) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.RequestPassFields was loaded by " + RequestPassFields.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
