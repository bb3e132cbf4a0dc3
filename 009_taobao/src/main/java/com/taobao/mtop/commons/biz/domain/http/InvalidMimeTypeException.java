/*
 * Exception type for an invalid MIME type that extends IllegalArgumentException. Its constructor
 * calls super() and then always throws a RuntimeException naming the class loader, so no instance
 * is ever returned. getMimeType() throws the same way, and the mimeType and message arguments are
 * never kept.
 */
package com.taobao.mtop.commons.biz.domain.http;

/**
 * MimeType 非法时的异常类
 */
public class InvalidMimeTypeException extends IllegalArgumentException{
    public InvalidMimeTypeException(String mimeType, String message) {
        super();
        if(true) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.InvalidMimeTypeException was loaded by "
                    + InvalidMimeTypeException.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    public String getMimeType(){
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.http.InvalidMimeTypeException was loaded by "
                + InvalidMimeTypeException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
