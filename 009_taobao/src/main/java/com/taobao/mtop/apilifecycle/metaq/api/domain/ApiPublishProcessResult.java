/*
 * Generic result holder meant to carry a success flag, a result code and a payload of type T. Both
 * constructors always throw a RuntimeException that embeds the loading class loader. Because of
 * that, no ordinary code path can obtain an instance, and the getters, setters and toString below
 * are only reached on an object made some other way. Each of them throws the same exception.
 */
package com.taobao.mtop.apilifecycle.metaq.api.domain;

public class ApiPublishProcessResult<T> {

    /**
     * Throws before anything is stored, so the data argument is dropped and no object is produced;
     * a subclass constructor chaining here would throw as well.
     */
    public ApiPublishProcessResult(T data) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Same failure as the data constructor: neither the success flag nor the result code is kept,
     * and a null resultCode makes no difference.
     */
    public ApiPublishProcessResult(boolean success, ApiPublishProcessResultCode resultCode) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The type parameter T has no effect at run time here; every call throws instead of returning
     * a value, null included.
     */
    public T getData() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws rather than returning false, so a caller that branches on success sees an exception,
     * not a failed result.
     */
    public boolean isSuccess() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for both true and false; no state changes.
     */
    public void setSuccess(boolean success) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws, so callers cannot fall back to a code such as PROCESS_SUCCESS through this getter.
     */
    public ApiPublishProcessResultCode getResultCode() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for any argument, null included; the stored code is never replaced.
     */
    public void setResultCode(ApiPublishProcessResultCode resultCode) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Logging or string concatenation with an instance ends in this exception rather than in text.
     */
    @Override
    public String toString() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult was loaded by "
                + ApiPublishProcessResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
