/*
 * Declares a serializable result type for parsing one API, with accessor pairs for a success flag,
 * a detail text, an API name, an API version and a host status from the publish domain. None of
 * these accessors holds data: the constructor and every accessor throw a RuntimeException. The
 * message names this class and the class loader that loaded it, and says a container loader should
 * have loaded it. Any use of the class therefore fails at its first call.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.validate;

import com.taobao.mtop.apilifecycle.configserver.domain.publish.HostStatusEnum;

import java.io.Serializable;

/**
 * No fields are declared. Java deserialization of a Serializable class whose nearest
 * non-serializable superclass is Object skips this constructor, but even an instance made that way
 * has no state, and its accessors still throw.
 */
public class ApiParseResult implements Serializable {
    /**
     * Construction always fails, so new ApiParseResult() never returns. The message appends
     * getClassLoader(), which StringBuilder prints as "null" when the bootstrap loader defined the
     * class.
     */
    public ApiParseResult() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a flag, so a parse outcome can never be read through this
     * method.
     */
    public boolean isResult() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is ignored because the throw comes first. A later isResult() has nothing to
     * return and throws too.
     */
    public void setResult(boolean result) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same failure as the constructor, with the same message text built afresh on each call.
     */
    public String getDetail() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is stored, so setDetail followed by getDetail is not a round trip; both calls throw.
     */
    public void setDetail(String detail) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning a name, including null.
     */
    public String getApiName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The name passed in is discarded when the exception is raised.
     */
    public void setApiName(String apiName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Version reads fail the same way as name reads.
     */
    public String getApiVersion() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Discards the version and throws; no partial update can happen because there is no field to
     * update.
     */
    public void setApiVersion(String apiVersion) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Would return a HostStatusEnum from the publish package, but throws before any value exists.
     */
    public HostStatusEnum getHostStatus() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws whatever status is passed, null included.
     */
    public void setHostStatus(HostStatusEnum hostStatus) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult was loaded by ").append(ApiParseResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
