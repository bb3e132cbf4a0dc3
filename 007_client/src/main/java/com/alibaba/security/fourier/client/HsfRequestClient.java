/*
 * Wraps a remote FourierRequestService proxy built through HSFApiConsumerBean. A caller sets
 * version, and optionally timeout, then calls init once, and only then uses the four request
 * methods. Each request method checks the request locally and forwards it to the proxy stored by
 * init, returning its answer unchanged.
 */
package com.alibaba.security.fourier.client;

import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult;
import com.alibaba.security.fourier.client.model.FourierResult2;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;

public class HsfRequestClient {

    private String              version;

    private Integer             timeout;

    private FourierRequestService requestService;

    /**
     * Builds the proxy from the current version and timeout, so setters called after init have no
     * effect on it. Every request method relies on requestService being assigned here.
     */
    public void init() throws Exception {
        if (version == null) {
            throw new IllegalArgumentException("Invalid version ");
        }
        HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();
        consumerBean.setGroup("HSF");
        // The remote service is addressed by the fully qualified interface name together with the
        // version set on this client.
        consumerBean.setInterfaceName(FourierRequestService.class.getName());
        consumerBean.setVersion(version);

        // With a null timeout no client timeout is set and the consumer bean keeps its own
        // default.
        if (timeout != null) {
            consumerBean.setClientTimeout(timeout);
        }
        consumerBean.setMaxWaitTimeForCsAddress(5000);
        consumerBean.init();
        // getObject returns an untyped proxy, and the cast ties it to the interface whose name was
        // registered above.
        requestService = (FourierRequestService) consumerBean.getObject();
    }

    /**
     * Returns null without a remote call when the request, its app name or its params is null;
     * request2, request3 and request4 apply the same check.
     */
    public FourierResult request(FourierRequest request) {
        if (request != null && request.getAppName() != null && request.getParams() != null) {
            return requestService.request(request);
        }
        return null;
    }

    public FourierResult2 request2(FourierRequest request) {
        if (request != null && request.getAppName() != null && request.getParams() != null) {
            return requestService.request2(request);
        }
        return null;
    }

    public String request3(FourierRequest request) {
        if (request != null && request.getAppName() != null && request.getParams() != null) {
            return requestService.request3(request);
        }
        return null;
    }

    public String request4(FourierRequest request) {
        if (request != null && request.getAppName() != null && request.getParams() != null) {
            return requestService.request4(request);
        }
        return null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
}
