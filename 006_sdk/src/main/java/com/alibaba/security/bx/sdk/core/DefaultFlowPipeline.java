/*
 * Runs a fixed array of handlers by handing it to the context and starting the context, which
 * walks the handlers from its configured start class.
 */
package com.alibaba.security.bx.sdk.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于数组的流程管理器
 *
 */
public class DefaultFlowPipeline implements FlowPipeline {

    private final static Logger log = LoggerFactory.getLogger(DefaultFlowPipeline.class);

    private FlowHandler[] flowHandlers;

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        // The array is shared, not copied, so the same handlers serve every context passed in.
        pipelineContext.setFlowHandlers(flowHandlers);
        if (log.isDebugEnabled()) {
            log.debug("Entering pipeline :" + this);
        }
        pipelineContext.start();
        if (log.isDebugEnabled()) {
            log.debug("...Exited pipeline :" + this);
        }
    }

    @Override
    public void setHandlers(FlowHandler[] flowHandlers) {
        this.flowHandlers = flowHandlers;
    }
}
