/*
 * Checked exception carrying api and v strings alongside its message and cause. Only the
 * four-argument constructor finishes normally and stores both strings. getMessage then appends
 * them to the base message. Every other constructor and both setters throw a RuntimeException
 * naming this class's loader.
 */
package com.taobao.mtop.api.exception;

/**
 * API参数转换器建立失败. Members no caller reaches still throw a RuntimeException naming the class
 * loader.
 */
public class ApiConvertCreateException extends Exception {

    /**
     * Its only writer is the four-argument constructor, since setApi throws; it holds whatever
     * that constructor received, null included.
     */
    private String api;

    /**
     * Set together with api in the four-argument constructor and nowhere else, because setV throws
     * too.
     */
    private String v;

    public String getApi() {
        return api;
    }

    /**
     * Throws the loader-naming RuntimeException instead of assigning, so api cannot change after
     * construction.
     */
    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * super() runs first and the body then throws, so no object built through this constructor
     * reaches the caller.
     */
    public ApiConvertCreateException() {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiConvertCreateException(String message) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public ApiConvertCreateException(Throwable cause) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiConvertCreateException(String message, Throwable cause) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiConvertCreateException(String message, String v, String api) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Hands message and cause to Exception before storing v and api, so getMessage can report all
     * four.
     */
    public ApiConvertCreateException(String message, String v, String api, Throwable cause) {
        super(message, cause);
        this.v = v;
        this.api = api;
    }

    @Override
    public String getMessage() {
        // Example: message "bad field", api "a.b" and v "1.0" give "bad field, api:a.b, v:1.0". A
        // null message or field is rendered by string concatenation as the text null, as in "null,
        // api:a.b, v:1.0".
        return super.getMessage() + ", api:" + api + ", v:" + v;
    }

}
