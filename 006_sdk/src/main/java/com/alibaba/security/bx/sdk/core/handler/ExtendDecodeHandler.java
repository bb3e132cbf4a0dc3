/*
 * Derives extra request variables for every matched service. For each VarDefine in a service's
 * config, it reads the variable named by from, runs it through the define's decoders in list
 * order, and stores a non-empty result under to. It needs CONFIGURE, REQUEST_INTERNAL and
 * MATCH_SERVICES to have been set by earlier handlers, and it always continues the pipeline.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.VarDefine;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.CollectionUtils;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.decode.Decoder;

import java.util.List;

public class ExtendDecodeHandler implements FlowHandler {

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        RequestInternal info = (RequestInternal) pipelineContext
                .getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
        List<String> serviceNames = (List<String>) pipelineContext
                .getAttribute(FlowAttributeKey.MATCH_SERVICES);
        for (String serviceName : serviceNames) {
            X5SdkServiceConfig serviceConfig = configure.getServiceConfig(serviceName);
            // Services without a config or without var defines contribute nothing and are skipped.
            // The same holds below for defines lacking from, to or decoders.
            if (serviceConfig == null || CollectionUtils.isEmpty(serviceConfig.getVarDefines())) {
                continue;
            }
            for (VarDefine varDefine : serviceConfig.getVarDefines()) {
                if (StringUtils.isEmpty(varDefine.getFrom()) || StringUtils
                        .isEmpty(varDefine.getTo()) || CollectionUtils
                        .isEmpty(varDefine.getDecoders())) {
                    continue;
                }
                String value = info.get(varDefine.getFrom());
                // Each decoder receives the previous decoder's output, so for decoders [A, B] the
                // stored value is B(A(raw)).
                for (Decoder decoder : varDefine.getDecoders()) {
                    value = decoder.decode(value);
                }
                // An empty final result leaves any existing value under to untouched. Services and
                // defines are visited in order, so a later define with the same to overwrites an
                // earlier one.
                if (!StringUtils.isEmpty(value)) {
                    info.put(varDefine.getTo(), value);
                }
            }
        }
        pipelineContext.next();
    }
}
