/*
 * Holds the state of one API call: the protocol request and response, the API request and
 * response, the controller, the invoke result, the profiler and a string-keyed attribute map. The
 * MtopRequest constructor creates fresh request, response, result and profiler objects, and
 * setters can replace some of them later. cleanApiRequestData empties the attributes unless
 * executeInvoker is set.
 */
package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult;
import com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * 一次API调用的上下文：协议请求与响应、API请求与响应、控制器、调用结果、属性.
 */
public class ApiContext implements Serializable {

    private ApiController controller;
    private ApiRequest request;
    private ApiResponse response;
    private MtopRequest mtopRequest;
    private MtopResponse mtopResponse;
    private ApiInvokeResult invokeResult;
    private MtopApiInvokeProfiler invokeProfiler;
    private MteeResult mteeResult;
    private Semaphore trafficLimitSemaphore;
    private String supportCorsDomain;
    private boolean executeInvoker;
    private boolean smResult;

    /**
     * A HashMap behind getAttribute and setAttribute, so a missing key reads back as null and
     * setting an existing key overwrites it. The map itself is never replaced, only cleared.
     */
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public ApiController getController() {
        return controller;
    }
    public void setController(ApiController controller) {
        this.controller = controller;
    }
    public ApiRequest getRequest() {
        return request;
    }
    public void setRequest(ApiRequest request) {
        this.request = request;
    }
    public void setResponse(ApiResponse response) {
        this.response = response;
    }
    public ApiResponse getResponse() {
        return response;
    }
    public Semaphore getTrafficLimitSemaphore() {
        return trafficLimitSemaphore;
    }
    public void setTrafficLimitSemaphore(Semaphore semaphore) {
        this.trafficLimitSemaphore = semaphore;
    }
    public MteeResult getMteeResult() {
        return mteeResult;
    }
    public void setMteeResult(MteeResult mteeResult) {
        this.mteeResult = mteeResult;
    }
    public String getSupportCorsDomain() {
        return supportCorsDomain;
    }
    public void setSupportCorsDomain(String supportCorsDomain) {
        this.supportCorsDomain = supportCorsDomain;
    }
    public boolean isExecuteInvoker() {
        return executeInvoker;
    }
    public void setExecuteInvoker(boolean executeInvoker) {
        this.executeInvoker = executeInvoker;
    }
    /**
     * Still throws: a request's context is made with ApiContext(MtopRequest).
     */
    public ApiContext() {
        // The message is built from the class name and the class loader that loaded it, so the
        // exception shows which loader picked up this class.
        throw new RuntimeException(
            new StringBuilder().append(ApiContext.class.getName())
                .append(" was loaded by ")
                .append(ApiContext.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * The MtopRequest is stored as given, while the API request and response and the other objects
     * are created here. This class has no setters for mtopResponse, invokeResult or
     * invokeProfiler, so their getters return these same instances for the life of the context.
     */
    public ApiContext(MtopRequest request) {
        this.mtopRequest = request;
        this.request = new ApiRequest();
        this.response = new ApiResponse();
        this.mtopResponse = new MtopResponse();
        this.invokeResult = new ApiInvokeResult();
        this.invokeProfiler = new MtopApiInvokeProfiler();
        // mteeResult starts from the fixed arguments true, 0, null, null until setMteeResult
        // replaces it.
        this.mteeResult = new MteeResult(true, 0, null, null);
    }
    public MtopRequest getMtopRequest() {
        return mtopRequest;
    }
    public void setMtopRequest(MtopRequest mtopRequest) {
        this.mtopRequest = mtopRequest;
    }
    public MtopResponse getMtopResponse() {
        return mtopResponse;
    }
    public MtopApiInvokeProfiler getInvokeProfiler() {
        return invokeProfiler;
    }
    public ApiInvokeResult getInvokeResult() {
        return invokeResult;
    }
    public boolean getSmResult() {
        return smResult;
    }
    public void setSmResult(boolean smResult) {
        this.smResult = smResult;
    }
    /**
     * The cast is unchecked, and T is inferred from the caller's assignment. A stored value of
     * another type therefore fails with ClassCastException at the caller, not here.
     */
    public <T> T getAttribute(String key) {
        return (T) attributes.get(key);
    }
    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }
    public void cleanApiRequestData() {
        // With executeInvoker false and two attributes set, the map is empty afterwards; with it
        // true, both attributes remain. No other field is touched.
        if (!executeInvoker) {
            attributes.clear();
        }
    }
}
