/*
 * Maps a fixed set of HTTP status codes to enum constants, each holding its numeric code, and
 * resolves an int code back to its constant. Only valueOf(int), value() and toString() return
 * results. Every other instance method, and every method of the nested Series enum, throws a
 * RuntimeException whose message names the class loader that loaded the class and says it must be
 * loaded by a named container. Callers that ask for reason phrases or status classification
 * therefore always get that exception from this class.
 */
package com.taobao.mtop.commons.biz.domain.http;

/**
 * 封装Http的返回码
 */
public enum HttpStatus{OK(200), FOUND(302), NOT_MODIFIED(304), FORBIDDEN(403), NOT_FOUND(404), METHOD_NOT_ALLOWED(405), UNSUPPORTED_MEDIA_TYPE(415), TRAFFIC_LIMIT(420);

    /**
     * Numeric HTTP code taken from each constant's declaration, for example 420 for TRAFFIC_LIMIT;
     * valueOf(int) matches incoming codes against this field.
     */
    private final int value;

    HttpStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Has no fallback phrase; like the classification methods below, it always throws and puts the
     * loading class loader in the message.
     */
    public String  getReasonPhrase() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus was loaded by "
                + HttpStatus.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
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
     * Returns the constant name, such as NOT_FOUND, rather than the number; use value() to get the
     * code.
     */
    @Override
    public String toString() {
        return name();
    }

    /**
     * Declares no constants, so the instance method value() has no instance to run on, and both
     * static valueOf overloads always throw the class-loader RuntimeException.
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
        public static Series valueOf(HttpStatus status) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.HttpStatus$Series was loaded by "
                    + Series.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals
     * statusCode, so 304 yields NOT_MODIFIED; a code with no constant, such as 500, throws
     * IllegalArgumentException naming that code. It sits beside the implicit valueOf(String),
     * which looks up a constant by name.
     */
    public static HttpStatus valueOf(int statusCode) {
        for (HttpStatus status : values()) {
            if (status.value == statusCode) {
                return status;
            }
        }
        throw new IllegalArgumentException("No matching constant for [" + statusCode + "]");
    }
}
