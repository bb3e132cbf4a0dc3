/*
 * Collects handlers in call order and builds a DefaultFlowPipeline over them.
 */
package com.alibaba.security.bx.sdk.core;

import java.util.Arrays;

/**
 * 描述: FlowPipeline Builder
 *
 */
public class FlowPipelineBuilder {

    private FlowHandler[] flowHandlers;

    {
        flowHandlers = new FlowHandler[0];
    }

    public static FlowPipelineBuilder create() {
        return new FlowPipelineBuilder();
    }

    public FlowPipelineBuilder addLast(FlowHandler flowHandler) {
        // Each call copies into an array one longer, so a pipeline already built keeps its own
        // array and does not see later additions.
        flowHandlers = Arrays.copyOf(flowHandlers, flowHandlers.length + 1);
        flowHandlers[flowHandlers.length - 1] = flowHandler;
        return this;
    }

    public FlowPipeline build() {
        FlowPipeline flowPipeline = new DefaultFlowPipeline();
        flowPipeline.setHandlers(flowHandlers);
        return flowPipeline;
    }
}
