/*
 * Variant of DefaultFourierClient whose invoke2 sends the request through the inherited
 * hsfClient's request3 call. It parses the returned JSON string into a FourierResult2 with
 * fastjson.
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.PipelineException;
import com.alibaba.security.bx.sdk.core.handler.DefaultFourierClient;
import com.alibaba.security.bx.sdk.core.handler.FourierClient;
import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult2;

public class SpecialFourierClient extends DefaultFourierClient implements FourierClient {

    public SpecialFourierClient(XagentAppConfig appConfig, Environment env) throws PipelineException {
        super(appConfig, env);
    }

    @Override
    public FourierResult2 invoke2(FourierRequest request) {
        // Returns null when no hsfClient was created or the call returned null. A malformed reply
        // surfaces as a fastjson parse exception.
        if (hsfClient != null) {
            String result = hsfClient.request3(request);
            return (result == null)
                   ? null
                   : JSONObject.parseObject(result, FourierResult2.class);
        }
        return null;
    }
}
