package com.alibaba.security.bx.sdk.core;

/**
 * 描述: 流程管理器
 *
 */
public interface FlowPipeline {

    /**
     * 设置流程节点
     *
     * @param flowHandlers 流程节点
     */
    void setHandlers(FlowHandler[] flowHandlers);

    /**
     * 执行流程管理器
     *
     * @param pipelineContext 流程管理器上下文
     */
    void invoke(PipelineContext pipelineContext) throws Exception;
}
