/*
 * Exception type for an invalid media type that extends IllegalArgumentException, so callers can
 * catch it as one. Its constructor always throws a RuntimeException naming the class loader before
 * the object is usable, and getMediaType() throws the same way, so the mediaType and message
 * arguments are never stored.
 */
package com.taobao.mtop.commons.biz.domain.http;

/**
 * 访问使用的http不合适，导致请求非法
 */
public class InvalidMediaTypeException extends IllegalArgumentException{
    public InvalidMediaTypeException(String mediaType, String message) {
        super();
        if(true) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.InvalidMediaTypeException was loaded by "
                    + InvalidMediaTypeException.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    public String getMediaType(){
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.InvalidMediaTypeException was loaded by "
                + InvalidMediaTypeException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
