package com.taobao.mtop.commons.biz.domain.http;

/**
 * 封装Http的返回码
 */
public enum HttpStatus{OK(200, "OK"), FOUND(302, "Found"), NOT_MODIFIED(304, "Not Modified"), FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"), METHOD_NOT_ALLOWED(405, "Method Not Allowed"),
    UNSUPPORTED_MEDIA_TYPE(415, "Unsupported Media Type"), TRAFFIC_LIMIT(420, "Traffic Limit");

    private final int value;

    private final String reasonPhrase;

    HttpStatus(int value, String reasonPhrase) {
        this.value = value;
        this.reasonPhrase = reasonPhrase;
    }


    public int value() {
        return value;
    }

    public String  getReasonPhrase() {
        return reasonPhrase;
    }

    public boolean is1xxInformational() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
    public boolean is2xxSuccessful() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
    public boolean is3xxRedirection() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
    public boolean is4xxClientError() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
    public boolean is5xxServerError() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
    public Series series() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Unlike Enum.toString, which returns the constant name, this override also throws.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Series has no constants either, so only its static valueOf overloads are reachable.
     */
    public enum Series{;
        public int value() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus$Series was loaded by "
                    + Series.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
        public static Series valueOf(int statusCode) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus$Series was loaded by "
                    + Series.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
        /**
         * Throws before reading the argument, so a null status gets the same RuntimeException.
         */
        public static Series valueOf(HttpStatus status) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus$Series was loaded by "
                    + Series.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    public static HttpStatus valueOf(int statusCode) {
        for (HttpStatus status : values()) {
            if (status.value == statusCode) {
                return status;
            }
        }
        throw new IllegalArgumentException("No matching constant for [" + statusCode + "]");
    }
}
