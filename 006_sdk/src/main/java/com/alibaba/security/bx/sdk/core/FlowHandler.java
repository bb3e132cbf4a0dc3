package com.alibaba.security.bx.sdk.core;

/**
 * 功能: 流程节点
 *
 */
public interface FlowHandler {

    /**
     * 业务逻辑
     *
     * @param pipelineContext 流程管理器上下文,处理流程节点之间的关联
     */
    void invoke(PipelineContext pipelineContext) throws Exception;
}
