package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult;
import com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler;

import java.io.Serializable;
import java.util.concurrent.Semaphore;

/**
 * Every constructor and method of this class throws a RuntimeException, so no call here returns a
 * value or changes any state. The message reports the class loader that actually defined this
 * class and says it should have been the container's loader. Reaching any of these bodies
 * therefore means the class was resolved from the application's own class path.
 */
public class ApiContext implements Serializable {

    public ApiController getController() {
        // The loader is looked up when the exception is built, so the message always names
        // whichever loader defined this copy of the class. If the bootstrap loader defined it,
        // getClassLoader returns null and StringBuilder appends the text "null" instead of
        // failing.
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setController(ApiController controller) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public ApiRequest getRequest() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setRequest(ApiRequest request) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setResponse(ApiResponse response) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public ApiResponse getResponse() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Traffic-limiting code that calls this getter fails before it can acquire or release any
     * permit. No semaphore is ever handed out.
     */
    public Semaphore getTrafficLimitSemaphore() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setTrafficLimitSemaphore(Semaphore semaphore) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public MteeResult getMteeResult() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setMteeResult(MteeResult mteeResult) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public String getSupportCorsDomain() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setSupportCorsDomain(String supportCorsDomain) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * The boolean getters here and in getSmResult cannot report a default false. They throw like
     * every other member.
     */
    public boolean isExecuteInvoker() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setExecuteInvoker(boolean executeInvoker) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Both constructors throw, so new ApiContext() never yields an instance. Java deserialization
     * runs only the no-arg constructor of the first non-serializable superclass, which is Object
     * here. A deserialized ApiContext can therefore exist, but every method on it still throws on
     * first use.
     */
    public ApiContext() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * This fails the same way as the no-arg constructor. The request argument is never read, so
     * passing null changes nothing.
     */
    public ApiContext(MtopRequest request) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public MtopRequest getMtopRequest() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setMtopRequest(MtopRequest mtopRequest) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public MtopResponse getMtopResponse() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public MtopApiInvokeProfiler getInvokeProfiler() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public ApiInvokeResult getInvokeResult() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public boolean getSmResult() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setSmResult(boolean smResult) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * The generic return type lets callers assign the result to any type without a cast. No value
     * is ever returned, so no type check happens at this point. A mismatch would only surface at
     * the caller's implicit cast.
     */
    public <T> T getAttribute(String paramName) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setAttribute(String paramName, Object value) {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * This throws like the rest of the class. If it is called from a finally block, Java replaces
     * any exception already in flight with this one, and the original cause is lost.
     */
    public void cleanApiRequestData() {
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
