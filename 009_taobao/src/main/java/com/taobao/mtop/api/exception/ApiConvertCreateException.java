package com.taobao.mtop.api.exception;

/**
 * Every constructor and method of this checked exception throws a RuntimeException instead of
 * doing its own work. So no instance can be built through its constructors, and no accessor ever
 * returns.
 */
public class ApiConvertCreateException extends Exception {

    public String getApi() {
        // The message names the class loader that loaded this class. If that is the bootstrap
        // loader, getClassLoader returns null and string concatenation prints "null" in its place.
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never stored; the throw happens before any state could change.
     */
    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No value is ever returned; each call ends in the same RuntimeException as getApi.
     */
    public String getV() {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Java requires super() to run first, so the Exception part starts to build. The throw then
     * aborts construction and the half-made object is discarded.
     */
    public ApiConvertCreateException() {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message plays no part; every overload ends in the same throw whatever arguments it gets,
     * null included.
     */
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

    /**
     * The v and api arguments are not read, so getV and getApi have no stored value behind them.
     */
    public ApiConvertCreateException(String message, String v, String api) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiConvertCreateException(String message, String v, String api, Throwable cause) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overriding getMessage to throw means any code that prints or logs this exception gets a
     * RuntimeException from the call, not text.
     */
    @Override
    public String getMessage() {
        throw new RuntimeException("com.taobao.mtop.api.exception.ApiConvertCreateException was loaded by " 
                + ApiConvertCreateException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
