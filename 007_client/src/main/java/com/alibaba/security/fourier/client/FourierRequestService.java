/*
 * Declares four remote request operations, each taking a FourierRequest and returning a
 * FourierResult, a FourierResult2 or a String; HsfRequestClient looks them up by this interface's
 * class name.
 */
package com.alibaba.security.fourier.client;

import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult;
import com.alibaba.security.fourier.client.model.FourierResult2;

public interface FourierRequestService {

    FourierResult request(FourierRequest request);

    FourierResult2 request2(FourierRequest request);

    String request3(FourierRequest request);

    String request4(FourierRequest request);
}
