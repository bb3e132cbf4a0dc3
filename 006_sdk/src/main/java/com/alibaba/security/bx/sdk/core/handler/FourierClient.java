/*
 * Abstraction over the risk-decision call, letting FourierRequestHandler take an injected
 * implementation.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult2;

/**
 * fourier客户端
 *
 */
public interface FourierClient {
    FourierResult2 invoke2(FourierRequest request);
}
