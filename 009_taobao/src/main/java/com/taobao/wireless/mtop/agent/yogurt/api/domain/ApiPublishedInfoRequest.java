package com.taobao.wireless.mtop.agent.yogurt.api.domain;

/**
 * Asks the agent for what it has published.
 */
public class ApiPublishedInfoRequest extends MtopAgentBizRequest {

    private static final long serialVersionUID = 1L;
}
