/*
 * Serializable request base type with no fields of its own.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import java.io.Serializable;

/**
 * Mtop Agent 请求
 *
 */
public class MtopAgentBizRequest implements Serializable {

    private static final long serialVersionUID = -4150572244442170221L;
}
