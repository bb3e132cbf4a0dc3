/*
 * Two entry points that each take an event code and a context: invoke returns a RiskResult, and
 * request returns an untyped reply.
 */
package com.alibaba.security.tenant.common.service;

import com.alibaba.security.tenant.common.model.RiskResult;

import java.util.Map;

public interface RequestService {

    RiskResult invoke(String code, Map<String, Object> context);

    Object request(String code, Map<String, Object> context);
}
